/*
 * Turns a config set back into a flat parameter map for the UI, keyed by each property's :db-key.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class sets$to_ui_params extends AFunction {
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Keyword propertiesKey = RT.keyword(null, "properties");
  public static final Keyword dataKey = RT.keyword(null, "data");
  public static final Keyword stateKey = RT.keyword(null, "state");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");
  public static final Keyword defaultKey = RT.keyword(null, "default");

  // UI params by each property's db key: its value in data (by id), else its default; then the state
  @Override
  public Object invoke(final Object configSet) {
    Object data = RT.get(configSet, dataKey);
    ITransientMap params = PersistentArrayMap.EMPTY.asTransient();
    for (ISeq s = RT.seq(RT.get(configSet, propertiesKey)); s != null; s = s.next()) {
      Object p = s.first();
      // The three-argument get returns the default only when the id is absent; a present nil stays
      // nil. A repeated db key keeps the value of the later property.
      params = params.assoc(RT.get(p, dbKeyKey), RT.get(data, RT.get(p, idKey), RT.get(p, defaultKey)));
    }
    // merge puts state last, so its keys win. With {:id :port :db-key :p :default 80}, data {} and
    // state {:p 81}, the result is {:p 81}; a nil state leaves the params unchanged.
    return ((IFn) mergeFn.getRawRoot()).invoke(params.persistent(), RT.get(configSet, stateKey));
  }
}
