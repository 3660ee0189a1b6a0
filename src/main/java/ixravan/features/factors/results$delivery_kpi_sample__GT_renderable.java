/*
 * Renders one delivery period by calling value-sample with :kpi as the value source.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_kpi_sample__GT_renderable extends AFunction {
  public static final Var valueSampleVar = RT.var("ixravan.features.factors.results", "value-sample");
  /**
   * These keys are passed to value-sample as the optional properties of a delivery period.
   */
  public static final Object optionalKeys = RT.vector(RT.keyword(null, "development-time"), RT.keyword(null, "commits"),
      RT.keyword(null, "authors"));

  // One renderable delivery period (:day, :week ...): value and the delivery properties
  @Override
  public Object invoke(final Object sample) {
    return ((IFn) valueSampleVar.getRawRoot()).invoke(sample, RT.keyword(null, "kpi"), optionalKeys);
  }
}
