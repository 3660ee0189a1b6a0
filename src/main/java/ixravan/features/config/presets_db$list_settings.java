/*
 * Pages through the settings of one scope using the interned list-settings* query.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$list_settings extends AFunction {
  public static final Var listSettingsQuery = RT.var("ixravan.features.config.presets-db", "list-settings*");

  // Page page (from 0) of pagelen settings of the scope (a group id, nil: global)
  @Override
  public Object invoke(final Object dbSpec, final Object scope, final Object page, final Object pagelen) {
    // The offset is page times pagelen, so page 2 with pagelen 20 skips 40 rows. The multiply
    // throws on long overflow rather than wrapping.
    return ((IFn) listSettingsQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(RT.keyword(null, "group_id"), scope,
        RT.keyword(null, "limit"), pagelen, RT.keyword(null, "offset"), Numbers.multiply(page, pagelen)));
  }
}
