/*
 * Fetches the settings rows of one category by passing {:category category} to the interned
 * settings-ids-by-category* query with the given db spec.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$get_settings_ids_by_category extends AFunction {
  public static final Var settingsIdsQuery = RT.var("ixravan.features.config.presets-db", "settings-ids-by-category*");

  // {:id :active?} of every settings of the category, in all scopes
  @Override
  public Object invoke(final Object dbSpec, final Object category) {
    return ((IFn) settingsIdsQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "category"), category));
  }
}
