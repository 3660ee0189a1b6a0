/*
 * Builds the general delta-analysis settings from form params, with one entry per property in
 * general-delta-properties, keyed by that property's :id. The result is then merged with the
 * quality-gate settings from qg-config, whose entries win when keys clash.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$delta_params extends AFunction {
  public static final Var generalDeltaPropertiesVar = RT.var("ixravan.features.config.pr-config", "general-delta-properties");
  public static final Var typedValueVar = RT.var("ixravan.features.config.properties", "typed-value");
  public static final Var qgConfigVar = RT.var("lorvanor.views.projects.analysis-configuration", "qg-config");
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword defaultKey = RT.keyword(null, "default");
  public static final Keyword intType = RT.keyword(null, "int");

  // The general delta settings by id, typed (blank int: default, no int: kept as text), and the qg settings
  @Override
  public Object invoke(final Object params) {
    // The map starts empty and gains exactly one entry per property, even when that property's
    // param is absent.
    IPersistentMap delta = RT.map();
    for (ISeq s = RT.seq(generalDeltaPropertiesVar.getRawRoot()); s != null; s = s.next()) {
      Object p = s.first();
      // Each property is looked up in the params by its :db-key, the form field name, and stored
      // under its :id.
      Object v = RT.get(params, RT.get(p, dbKeyKey));
      String text = v == null ? "" : v.toString().strip();
      boolean isInt = intType.equals(RT.get(p, typeKey));
      // An absent param uses :default, and so does a blank int. Int text that is not an optional
      // minus followed by 1 to 18 digits is kept as the stripped text; 18 digits always fits in a
      // long. Anything else goes to typed-value as the raw value. Example: "12a" stays "12a", ""
      // gives the default, and " 12 " passes the check and reaches typed-value.
      Object value = v == null || isInt && text.isEmpty() ? RT.get(p, defaultKey)
          : isInt && !text.matches("-?\\d{1,18}") ? text
          : ((IFn) typedValueVar.getRawRoot()).invoke(p, v);
      delta = delta.assoc(RT.get(p, idKey), value);
    }
    // merge lets qg-config's entries replace any delta entries that share a key.
    return ((IFn) mergeFn.getRawRoot()).invoke(delta, ((IFn) qgConfigVar.getRawRoot()).invoke(params));
  }
}
