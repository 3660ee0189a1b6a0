/*
 * Fetches the active settings of a scope limited to given categories, through a parameterised
 * query.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$active_settings_by_categories extends AFunction {
  public static final Var activeSettingsQuery = RT.var("ixravan.features.config.presets-db", "active-settings-by-categories*");

  // The active settings of the scope whose category is one of categories
  @Override
  public Object invoke(final Object dbSpec, final Object categories, final Object scope) {
    // The query gets :categories and :group_id; a nil scope is passed on as a nil :group_id.
    return ((IFn) activeSettingsQuery.getRawRoot()).invoke(dbSpec,
        RT.mapUniqueKeys(RT.keyword(null, "categories"), categories, RT.keyword(null, "group_id"), scope));
  }
}
