/*
 * Lists the settings of one category, delegating straight to presets-db.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$settings_ids_by_category extends AFunction {
  public static final Var settingsIdsDb = RT.var("ixravan.features.config.presets-db", "get-settings-ids-by-category");

  // {:id :active?} of the settings of the category
  @Override
  public Object invoke(final Object dbSpec, final Object category) {
    return ((IFn) settingsIdsDb.getRawRoot()).invoke(dbSpec, category);
  }
}
