/*
 * Loads an analysis' stored KPI time series from the database by project and analysis id. For each
 * record it drops error samples and samples dated after the analysis end, then narrows the rest
 * with select-data-points-in-scope. The map keyed by :kpi-type goes to
 * light-trends-for-projects-page.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class results$projects_page_time_series_from_db extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final String kpiNs = "ixravan.features.factors.kpi-time-series";
  public static final Var removeErrorDataPointsVar = RT.var(ns, "remove-error-data-points");
  public static final Var lightTrendsVar = RT.var(ns, "light-trends-for-projects-page");
  public static final Var timeSeriesByAnalysisIdVar = RT.var(kpiNs, "time-series-by-analysis-id");
  public static final Var selectDataPointsInScopeVar = RT.var(kpiNs, "select-data-points-in-scope");
  public static final Var dateToStringVar = RT.var(kpiNs, "date->string");
  public static final Var toDateTimeFn = RT.var("clj-time.coerce", "to-date-time");
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");

  // The light trends of the analysis' stored KPIs: no errors, none after end-time, in the page's scope
  @Override
  public Object invoke(final Object dbSpec, final Object analysis) {
    Object records = ((IFn) timeSeriesByAnalysisIdVar.getRawRoot()).invoke(dbSpec,
        RT.get(analysis, RT.keyword(null, "project-id")), RT.get(analysis, RT.keyword(null, "analysis-id")));
    // The end time is coerced to a date-time and then turned into a string with date->string, so
    // it can be compared with each sample's :date below.
    Object end = ((IFn) dateToStringVar.getRawRoot()).invoke(
        ((IFn) toDateTimeFn.getRawRoot()).invoke(RT.get(analysis, RT.keyword(null, "end-time"))));
    Object trends = PersistentArrayMap.EMPTY;
    // Only KPI types present in the records become keys; if two records share a :kpi-type, the
    // later one replaces the earlier.
    for (ISeq s = RT.seq(records); s != null; s = s.next()) {
      Object kpiType = RT.get(s.first(), kpiTypeKey);
      PersistentVector untilEnd = PersistentVector.EMPTY;
      Object valid = ((IFn) removeErrorDataPointsVar.getRawRoot()).invoke(kpiType, RT.get(s.first(), RT.keyword(null, "time-series")));
      for (ISeq p = RT.seq(valid); p != null; p = p.next()) {
        // Only a positive comparison excludes a sample, so a sample dated exactly at end is kept,
        // and the kept samples stay in their stored order.
        if (Util.compare(RT.get(p.first(), RT.keyword(null, "date")), end) <= 0) {
          untilEnd = untilEnd.cons(p.first());
        }
      }
      trends = RT.assoc(trends, kpiType, ((IFn) selectDataPointsInScopeVar.getRawRoot()).invoke(untilEnd));
    }
    return ((IFn) lightTrendsVar.getRawRoot()).invoke(trends);
  }
}
