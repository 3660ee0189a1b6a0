/*
 * For every trend key, splits the trend into its earlier samples and its last one, then lets
 * prepare-samples-for-projects-page trim them, and collects the results under the same keys.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$light_trends_for_projects_page extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var prepareSamplesVar = RT.var(ns, "prepare-samples-for-projects-page");
  public static final Var splitTrendAtLastElementVar = RT.var(ns, "split-trend-at-last-element");

  // Light trends for the projects page: complete data only in the last sample of each trend
  @Override
  public Object invoke(final Object trends) {
    Object light = PersistentArrayMap.EMPTY;
    // An empty or nil trends map yields no keys, so the result is the empty map.
    for (ISeq s = RT.keys(trends); s != null; s = s.next()) {
      // The split looks the trend up again by its key inside trends, so the whole map is passed
      // and not just the trend.
      Object split = ((IFn) splitTrendAtLastElementVar.getRawRoot()).invoke(s.first(), trends);
      light = RT.assoc(light, s.first(), ((IFn) prepareSamplesVar.getRawRoot()).invoke(split));
    }
    return light;
  }
}
