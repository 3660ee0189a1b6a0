/*
 * Renders a code health trend sample by sample. Each sample uses a descriptions lookup built from
 * the fast trend.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$code_health_trend__GT_renderable extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var codeHealthSampleToRenderableVar = RT.var(ns, "code-health-sample->renderable");
  public static final Var fastTrendToDescriptionsLookupVar = RT.var(ns, "fast-trend->descriptions-lookup");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Var partialFn = RT.var("clojure.core", "partial");

  // The renderable code health trend, teams described from the fast trend
  @Override
  public Object invoke(final Object codeHealthFastTrend, final Object codeHealthTrend) {
    // The lookup is built once per trend and shared by every sample, not rebuilt for each one.
    Object lookup = ((IFn) fastTrendToDescriptionsLookupVar.getRawRoot()).invoke(codeHealthFastTrend);
    // The result is a vector in the trend's order, one renderable sample per input sample.
    return ((IFn) mapvFn.getRawRoot()).invoke(
        ((IFn) partialFn.getRawRoot()).invoke(codeHealthSampleToRenderableVar.getRawRoot(), lookup), codeHealthTrend);
  }
}
