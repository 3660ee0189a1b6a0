/*
 * Loads the analysis' delivery-performance time series and drops samples with an :error. It orders
 * them by :date ascending, converts each with delivery-kpi->weekly-avg-development-time, and
 * reverses the result so the latest sample comes first.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$weekly_avg_development_times extends AFunction {
  public static final Var analysisToTimeSeriesRecordVar = RT.var("ixravan.features.factors.kpi-time-series",
      "analysis->time-series-record");
  public static final Var deliveryKpiToWeeklyVar = RT.var("ixravan.features.factors.results",
      "delivery-kpi->weekly-avg-development-time");
  public static final Var removeFn = RT.var("clojure.core", "remove");
  public static final Var sortByFn = RT.var("clojure.core", "sort-by");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Var reverseFn = RT.var("clojure.core", "reverse");
  public static final Keyword dateKey = RT.keyword(null, "date");

  // Returns the average weekly development times in reverse chronological order, error samples left out
  @Override
  public Object invoke(final Object absoluteAnalysisPath) {
    // Only the path and the KPI type are given; the first two arguments stay nil.
    Object record = ((IFn) analysisToTimeSeriesRecordVar.getRawRoot()).invoke(null, null, absoluteAnalysisPath,
        RT.keyword(null, "delivery-performance"));
    Object valid = ((IFn) removeFn.getRawRoot()).invoke(RT.keyword(null, "error"), RT.get(record, RT.keyword(null, "time-series")));
    // Sorting ascending before the reverse makes the output order independent of the stored order;
    // a missing time series gives an empty result.
    Object sorted = ((IFn) sortByFn.getRawRoot()).invoke(dateKey, valid);
    return ((IFn) reverseFn.getRawRoot()).invoke(((IFn) mapFn.getRawRoot()).invoke(deliveryKpiToWeeklyVar.getRawRoot(), sorted));
  }
}
