/*
 * Builds a per-sample filter in two stages: select-keys narrows the sample to propsToKeep, then
 * keep-selected-delivery-properties narrows each period under :kpis to deliveryPropsToKeep.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$keep_properties extends AFunction {
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var keepSelectedDeliveryPropertiesVar = RT.var("ixravan.features.factors.results",
      "keep-selected-delivery-properties");

  // A fn of a sample: only props-to-keep, and only delivery-props-to-keep in its delivery periods
  @Override
  public Object invoke(final Object propsToKeep, final Object deliveryPropsToKeep) {
    return new AFunction() {
      @Override
      public Object invoke(final Object sample) {
        // propsToKeep must include :kpis for the second stage to see any periods; without it, the
        // second stage gets a sample with no :kpis and returns it as is.
        Object kept = ((IFn) selectKeysFn.getRawRoot()).invoke(sample, propsToKeep);
        return ((IFn) keepSelectedDeliveryPropertiesVar.getRawRoot()).invoke(kept, deliveryPropsToKeep);
      }
    };
  }
}
