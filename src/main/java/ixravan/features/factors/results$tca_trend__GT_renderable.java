/*
 * Maps tca-sample->renderable over every sample of a tca trend and returns an eager vector in
 * trend order; a nil trend gives an empty vector.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$tca_trend__GT_renderable extends AFunction {
  public static final Var tcaSampleToRenderableVar = RT.var("ixravan.features.factors.results", "tca-sample->renderable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");

  // The renderable team-code alignment trend
  @Override
  public Object invoke(final Object tcaTrend) {
    return ((IFn) mapvFn.getRawRoot()).invoke(tcaSampleToRenderableVar.getRawRoot(), tcaTrend);
  }
}
