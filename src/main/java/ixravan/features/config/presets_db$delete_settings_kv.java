/*
 * Deletes one stored value of a settings row, identified by id and db key.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$delete_settings_kv extends AFunction {
  public static final Var deleteSettingsKvQuery = RT.var("ixravan.features.config.presets-db", "delete-settings-kv*");
  public static final Var nameFn = RT.var("clojure.core", "name");

  // Deletes the value of settings id under db key k; the count deleted
  @Override
  public Object invoke(final Object dbSpec, final Object id, final Object k) {
    // name turns a keyword db key into its string, so :url matches the stored key "url".
    return ((IFn) deleteSettingsKvQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "id"), id,
        RT.keyword(null, "k"), ((IFn) nameFn.getRawRoot()).invoke(k)));
  }
}
