/*
 * Stores one value of a settings id by passing :id, :k and :v to the interned insert-settings-kv*
 * query.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$insert_settings_kv extends AFunction {
  public static final Var insertSettingsKvQuery = RT.var("ixravan.features.config.presets-db", "insert-settings-kv*");
  public static final Var nameFn = RT.var("clojure.core", "name");

  // Inserts the value v of settings id under db key k; the count inserted
  @Override
  public Object invoke(final Object dbSpec, final Object id, final Object k, final Object v) {
    // name turns the keyword key into a string, so :host becomes "host". get-settings-kv turns
    // that string back into a keyword; a namespaced :a/host is also stored as "host".
    return ((IFn) insertSettingsKvQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "id"), id,
        RT.keyword(null, "k"), ((IFn) nameFn.getRawRoot()).invoke(k), RT.keyword(null, "v"), v));
  }
}
