/*
 * Loads the time series of each of five KPI types for one analysis path, strips error samples and
 * passes the resulting map to light-trends-for-projects-page.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$projects_page_time_series extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var removeErrorDataPointsVar = RT.var(ns, "remove-error-data-points");
  public static final Var lightTrendsVar = RT.var(ns, "light-trends-for-projects-page");
  public static final Var analysisToTimeSeriesRecordVar = RT.var("ixravan.features.factors.kpi-time-series",
      "analysis->time-series-record");
  /**
   * Unlike the database variant, :code-health-fast-trend is always loaded here, and every listed
   * type gets a key even when its series is empty.
   */
  public static final Object kpiTypes = RT.vector(RT.keyword(null, "code-health"),
      RT.keyword(null, "code-health-fast-trend"), RT.keyword(null, "delivery-performance"),
      RT.keyword(null, "knowledge-distribution"), RT.keyword(null, "team-code-alignment"));

  // The light trends of the analysis' trend files, without error samples
  @Override
  public Object invoke(final Object absoluteAnalysisPath) {
    Object trends = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(kpiTypes); s != null; s = s.next()) {
      // Only the path and the KPI type are given; the first two arguments are passed as nil.
      Object record = ((IFn) analysisToTimeSeriesRecordVar.getRawRoot()).invoke(null, null, absoluteAnalysisPath, s.first());
      trends = RT.assoc(trends, s.first(),
          ((IFn) removeErrorDataPointsVar.getRawRoot()).invoke(s.first(), RT.get(record, RT.keyword(null, "time-series"))));
    }
    return ((IFn) lightTrendsVar.getRawRoot()).invoke(trends);
  }
}
