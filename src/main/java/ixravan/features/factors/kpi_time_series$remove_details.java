/*
 * Strips a KPI series for the projects page. Sub-kpi names are removed first, then each sample is
 * handled by its kind: a sample with :kpis goes to remove-delivery-details, and any other sample
 * loses :teams, :goals and :descriptions.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$remove_details extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var removeSubKpiNameVar = RT.var(ns, "remove-sub-kpi-name");
  public static final Var removeDeliveryDetailsVar = RT.var(ns, "remove-delivery-details");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Var dissocFn = RT.var("clojure.core", "dissoc");
  public static final Keyword kpisKey = RT.keyword(null, "kpis");

  // The series without what the projects page does not show: teams, goals, descriptions, sub-kpi names
  @Override
  public Object invoke(final Object kpiTimeSeries) {
    Object series = ((IFn) removeSubKpiNameVar.getRawRoot()).invoke(kpiTimeSeries);
    // mapv returns a vector in the series' order, whatever kind of collection remove-sub-kpi-name
    // produced.
    return ((IFn) mapvFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object sample) {
        // A non-nil :kpis marks a delivery sample. Such samples lose only what
        // remove-delivery-details removes, so their :goals and :descriptions are not dropped here.
        if (RT.get(sample, kpisKey) != null) {
          return ((IFn) removeDeliveryDetailsVar.getRawRoot()).invoke(sample);
        }
        return ((IFn) dissocFn.getRawRoot()).invoke(sample, RT.keyword(null, "teams"),
            RT.keyword(null, "goals"), RT.keyword(null, "descriptions"));
      }
    }, series);
  }
}
