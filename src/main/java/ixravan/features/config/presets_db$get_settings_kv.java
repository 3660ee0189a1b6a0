/*
 * Reads the stored key/value rows of one settings id and folds them into a map keyed by keywords.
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

public final class presets_db$get_settings_kv extends AFunction {
  public static final Var getSettingsKvQuery = RT.var("ixravan.features.config.presets-db", "get-settings-kv*");
  public static final Keyword kKey = RT.keyword(null, "k");
  public static final Keyword vKey = RT.keyword(null, "v");

  // The stored values of the settings, {db-key "value"}
  @Override
  public Object invoke(final Object dbSpec, final Object id) {
    // Each assoc result is reassigned to kv because an assoc on a transient map may return a new
    // object.
    ITransientMap kv = PersistentArrayMap.EMPTY.asTransient();
    Object rows = ((IFn) getSettingsKvQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "id"), id));
    for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
      // Each row's :k string becomes a keyword, so a row {:k "host" :v "x"} adds {:host "x"}. A
      // repeated :k keeps the last row's value, and no rows give {}.
      kv = kv.assoc(Keyword.intern((String) RT.get(s.first(), kKey)), RT.get(s.first(), vKey));
    }
    return kv.persistent();
  }
}
