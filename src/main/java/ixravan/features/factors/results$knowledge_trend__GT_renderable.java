/*
 * Maps knowledge-sample->renderable over a whole trend and returns a vector in the trend's order.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$knowledge_trend__GT_renderable extends AFunction {
  public static final Var knowledgeSampleToRenderableVar = RT.var("ixravan.features.factors.results", "knowledge-sample->renderable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");

  // The renderable knowledge distribution trend
  @Override
  public Object invoke(final Object knowledgeTrend) {
    // mapv is eager, so the result is fully built here, and a nil trend gives an empty vector.
    return ((IFn) mapvFn.getRawRoot()).invoke(knowledgeSampleToRenderableVar.getRawRoot(), knowledgeTrend);
  }
}
