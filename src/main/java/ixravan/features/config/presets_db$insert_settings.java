package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$insert_settings extends AFunction {
  public static final Var insertSettingsQuery = RT.var("ixravan.features.config.presets-db", "insert-settings*");

  // Inserts {:label :category :active?} (with :group_id when scoped); the new id
  @Override
  public Object invoke(final Object dbSpec, final Object params) {
    // The params are forwarded untouched; the result is nil when the query's result carries no
    // :id.
    return RT.get(((IFn) insertSettingsQuery.getRawRoot()).invoke(dbSpec, params), RT.keyword(null, "id"));
  }
}
