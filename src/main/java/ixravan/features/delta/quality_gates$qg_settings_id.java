package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$qg_settings_id extends AFunction {
  public static final Var activeSettingsByCategoriesVar = RT.var("ixravan.features.config.presets-db", "active-settings-by-categories");
  public static final Object qgCategories = RT.vector("pr-quality-gates");

  // The id of the first active quality-gate settings of the scope, nil when there are none
  @Override
  public Object invoke(final Object dbSpec, final Object scope) {
    // Only the first active settings counts; when there are none, first and get both give nil, so
    // the id is nil.
    return RT.get(RT.first(((IFn) activeSettingsByCategoriesVar.getRawRoot()).invoke(dbSpec, qgCategories, scope)), RT.keyword(null, "id"));
  }
}
