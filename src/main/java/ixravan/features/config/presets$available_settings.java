package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$available_settings extends AFunction {
  public static final Var activeSettingsByCategoriesVar = RT.var("ixravan.features.config.presets-db", "active-settings-by-categories");

  // The active settings of the scope whose category is one of types, to choose from
  @Override
  public Object invoke(final Object dbSpec, final Object scope, final Object types) {
    // The db fn takes categories before scope, the reverse of this fn's arguments.
    return ((IFn) activeSettingsByCategoriesVar.getRawRoot()).invoke(dbSpec, types, scope);
  }
}
