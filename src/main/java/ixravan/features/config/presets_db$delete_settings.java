/*
 * Deletes one settings row by id through the query function.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$delete_settings extends AFunction {
  public static final Var deleteSettingsQuery = RT.var("ixravan.features.config.presets-db", "delete-settings*");

  // Deletes the settings and their values; the count deleted
  @Override
  public Object invoke(final Object dbSpec, final Object id) {
    // The result is whatever the delete query returns.
    return ((IFn) deleteSettingsQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "id"), id));
  }
}
