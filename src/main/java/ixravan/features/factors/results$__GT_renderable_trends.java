/*
 * Builds the renderable trends of an analysis directory. It collects the :time-series of each KPI
 * type's record into a map keyed by type, then hands that map with the window and trailing flag to
 * trends->renderable.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$__GT_renderable_trends extends AFunction {
  public static final Var trendsToRenderableVar = RT.var("ixravan.features.factors.results", "trends->renderable");
  public static final Var analysisToTimeSeriesRecordVar = RT.var("ixravan.features.factors.kpi-time-series",
      "analysis->time-series-record");
  /**
   * These are the same five KPI types as in update-time-series, and they become the keys of the
   * trends map.
   */
  public static final Object kpiTypes = RT.vector(RT.keyword(null, "code-health"),
      RT.keyword(null, "code-health-fast-trend"), RT.keyword(null, "delivery-performance"),
      RT.keyword(null, "knowledge-distribution"), RT.keyword(null, "team-code-alignment"));

  // The analysis' renderable trends from beginning to end, no sample before the window
  @Override
  public Object invoke(final Object absoluteAnalysisPath, final Object beginning, final Object end) {
    // The three-argument form delegates with a trailing-sample flag of false.
    return invoke(absoluteAnalysisPath, beginning, end, false);
  }

  // The analysis' renderable trends from beginning to end, with the last sample before it if trailing-sample?
  @Override
  public Object invoke(final Object absoluteAnalysisPath, final Object beginning, final Object end, final Object trailingSample) {
    Object trends = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(kpiTypes); s != null; s = s.next()) {
      // Only :time-series is taken from the record, so nil is passed for the project id and
      // analysis id.
      Object record = ((IFn) analysisToTimeSeriesRecordVar.getRawRoot()).invoke(null, null, absoluteAnalysisPath, s.first());
      trends = RT.assoc(trends, s.first(), RT.get(record, RT.keyword(null, "time-series")));
    }
    // beginning, end and trailingSample are passed on unchanged. Filtering and rendering happen in
    // trends->renderable.
    return ((IFn) trendsToRenderableVar.getRawRoot()).invoke(trends, beginning, end, trailingSample);
  }
}
