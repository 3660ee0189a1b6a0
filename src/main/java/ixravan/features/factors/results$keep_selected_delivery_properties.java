/*
 * Narrows every period map under :kpis to the given keys and leaves the rest of the sample
 * untouched.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$keep_selected_delivery_properties extends AFunction {
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Keyword kpisKey = RT.keyword(null, "kpis");

  // A delivery sample with only the delivery-details keys in each of its periods; other samples as they are
  @Override
  public Object invoke(final Object deliveryKpi, final Object deliveryDetails) {
    Object kpis = RT.get(deliveryKpi, kpisKey);
    // A sample with no :kpis, or a nil sample, comes back unchanged, so samples of other factors
    // pass through.
    if (kpis == null) {
      return deliveryKpi;
    }
    // update-vals keeps the period keys and filters only their maps: for :kpis {:month {:kpi 3 :x
    // 1}} and [:kpi], :kpis becomes {:month {:kpi 3}}.
    return RT.assoc(deliveryKpi, kpisKey, ((IFn) updateValsFn.getRawRoot()).invoke(kpis, new AFunction() {
      @Override
      public Object invoke(final Object period) {
        return ((IFn) selectKeysFn.getRawRoot()).invoke(period, deliveryDetails);
      }
    }));
  }
}
