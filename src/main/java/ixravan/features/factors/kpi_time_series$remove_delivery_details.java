/*
 * Slims one delivery-performance sample. It drops :teams and, when :kpis is present, cuts each
 * period map under it down to its :kpi entry.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$remove_delivery_details extends AFunction {
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Keyword teamsKey = RT.keyword(null, "teams");
  public static final Keyword kpisKey = RT.keyword(null, "kpis");
  public static final IPersistentVector kpiOnly = RT.vector(RT.keyword(null, "kpi"));

  // One delivery sample without its teams, each period (:day :week ...) cut to its :kpi
  @Override
  public Object invoke(final Object deliveryKpi) {
    Object sample = RT.dissoc(deliveryKpi, teamsKey);
    Object kpis = RT.get(sample, kpisKey);
    // Returning early keeps a sample without :kpis exactly as it was, apart from the removed
    // :teams, and adds no :kpis key.
    if (kpis == null) {
      return sample;
    }
    return RT.assoc(sample, kpisKey, ((IFn) updateValsFn.getRawRoot()).invoke(kpis, new AFunction() {
      @Override
      public Object invoke(final Object period) {
        // For example, {:day {:kpi 3 :goal 5}} becomes {:day {:kpi 3}}, and a period without :kpi
        // becomes an empty map.
        return ((IFn) selectKeysFn.getRawRoot()).invoke(period, kpiOnly);
      }
    }));
  }
}
