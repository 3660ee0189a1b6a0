package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$get_settings extends AFunction {
  public static final Var getSettingsQuery = RT.var("ixravan.features.config.presets-db", "get-settings*");

  // The settings row {:id :label :category :active? :group_id}, nil when not in the scope (nil scope: any)
  @Override
  public Object invoke(final Object dbSpec, final Object id, final Object scope) {
    // The query is fetched from the var's root on every call, so rebinding get-settings* at root
    // takes effect here without rebuilding this function.
    return ((IFn) getSettingsQuery.getRawRoot()).invoke(dbSpec,
        RT.mapUniqueKeys(RT.keyword(null, "id"), id, RT.keyword(null, "group_id"), scope));
  }
}
