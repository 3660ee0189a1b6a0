/*
 * Loads all of a project's stored time series in one query. by-kpi-type then picks out the series
 * for each known KPI type, and the results go into a map keyed by type.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$all_kpis_for_project_BANG_ extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var timeSeriesByProjectIdVar = RT.var(ns, "time-series-by-project-id");
  public static final Var byKpiTypeVar = RT.var(ns, "by-kpi-type");
  /**
   * Only these five types are looked up. Stored series of any other type do not appear in the
   * result.
   */
  public static final IPersistentVector kpiTypes = RT.vector(RT.keyword(null, "code-health"),
      RT.keyword(null, "code-health-fast-trend"), RT.keyword(null, "delivery-performance"),
      RT.keyword(null, "knowledge-distribution"), RT.keyword(null, "team-code-alignment"));

  // {kpi-type series} of the project's stored KPIs, for the types it has
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    Object all = ((IFn) timeSeriesByProjectIdVar.getRawRoot()).invoke(dbSpec, projectId);
    Object kpis = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(kpiTypes); s != null; s = s.next()) {
      Object series = ((IFn) byKpiTypeVar.getRawRoot()).invoke(all, s.first());
      // A nil series leaves its type out instead of mapping it to nil, so an empty map means the
      // project has no stored KPIs. For example, a project with only code-health gives
      // {:code-health series}.
      if (series != null) {
        kpis = RT.assoc(kpis, s.first(), series);
      }
    }
    return kpis;
  }
}
