/*
 * Strips the :name entry from each sub-KPI map inside every sample of a series. Both levels are
 * rebuilt with mapv, so the outer series and each :sub-kpis come back as vectors.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$remove_sub_kpi_name extends AFunction {
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Keyword subKpisKey = RT.keyword(null, "sub-kpis");
  public static final Keyword nameKey = RT.keyword(null, "name");

  // The series with the :name left out of every sample's sub-kpis (they keep their fixed order)
  @Override
  public Object invoke(final Object kpiTimeSeries) {
    // One mapv function is fetched and used for both the outer series and the inner sub-KPI lists.
    final IFn mapv = (IFn) mapvFn.getRawRoot();
    final IFn withoutName = new AFunction() {
      @Override
      public Object invoke(final Object subKpi) {
        return RT.dissoc(subKpi, nameKey);
      }
    };
    return mapv.invoke(new AFunction() {
      @Override
      public Object invoke(final Object sample) {
        Object subKpis = RT.get(sample, subKpisKey);
        // Samples without :sub-kpis are returned as they are, so no nil :sub-kpis key is added.
        // For example, {:sub-kpis [{:name "a" :kpi 3}]} becomes {:sub-kpis [{:kpi 3}]}.
        return subKpis == null ? sample : RT.assoc(sample, subKpisKey, mapv.invoke(withoutName, subKpis));
      }
    }, kpiTimeSeries);
  }
}
