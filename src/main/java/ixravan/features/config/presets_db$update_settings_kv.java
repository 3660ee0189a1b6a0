/*
 * Changes one stored value of a settings id through the interned update-settings-kv* query; it is
 * the counterpart of insert-settings-kv.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$update_settings_kv extends AFunction {
  public static final Var updateSettingsKvQuery = RT.var("ixravan.features.config.presets-db", "update-settings-kv*");
  public static final Var nameFn = RT.var("clojure.core", "name");

  // Updates the value v of settings id under db key k; the count updated
  @Override
  public Object invoke(final Object dbSpec, final Object id, final Object k, final Object v) {
    // The key goes in as (name k), so :host is matched as the string "host", the same form
    // insert-settings-kv stored.
    return ((IFn) updateSettingsKvQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "id"), id,
        RT.keyword(null, "k"), ((IFn) nameFn.getRawRoot()).invoke(k), RT.keyword(null, "v"), v));
  }
}
