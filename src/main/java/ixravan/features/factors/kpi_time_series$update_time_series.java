/*
 * Stores the five KPI trends of one analysis. For each KPI type it builds a record with
 * analysis->time-series-record and passes it to replace-time-series.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$update_time_series extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var replaceTimeSeriesVar = RT.var(ns, "replace-time-series");
  public static final Var analysisToTimeSeriesRecordVar = RT.var(ns, "analysis->time-series-record");
  /**
   * There are five KPI types, processed in this fixed order.
   */
  public static final IPersistentVector kpiTypes = RT.vector(RT.keyword(null, "code-health"),
      RT.keyword(null, "code-health-fast-trend"), RT.keyword(null, "delivery-performance"),
      RT.keyword(null, "knowledge-distribution"), RT.keyword(null, "team-code-alignment"));

  // Stores every KPI trend of the analysis as the project's current series
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId, final Object absoluteAnalysisPath) {
    // Each type goes through its own replace-time-series call, which opens its own transaction. If
    // a later type throws, the series already replaced for earlier types stay committed.
    for (ISeq s = RT.seq(kpiTypes); s != null; s = s.next()) {
      ((IFn) replaceTimeSeriesVar.getRawRoot()).invoke(dbSpec, ((IFn) analysisToTimeSeriesRecordVar.getRawRoot())
          .invoke(projectId, analysisId, absoluteAnalysisPath, s.first()));
    }
    // The function is run only for its database effects, so it returns nil.
    return null;
  }
}
