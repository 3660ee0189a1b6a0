/*
 * Renders a delivery trend sample by sample.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_trend__GT_renderable extends AFunction {
  public static final Var deliverySampleToRenderableVar = RT.var("ixravan.features.factors.results", "delivery-sample->renderable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");

  // The renderable delivery performance trend
  @Override
  public Object invoke(final Object deliveryTrend) {
    // mapv returns a vector in trend order.
    return ((IFn) mapvFn.getRawRoot()).invoke(deliverySampleToRenderableVar.getRawRoot(), deliveryTrend);
  }
}
