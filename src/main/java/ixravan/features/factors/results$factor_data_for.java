/*
 * Builds the dashboard's factor data for an analysis directory. The one-argument form derives a
 * one-year window ending at end-date. The three-argument form gathers renderable trends with a
 * trailing sample, the teams, and both window bounds as strings.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$factor_data_for extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var endDateVar = RT.var(ns, "end-date");
  public static final Var toRenderableTrendsVar = RT.var(ns, "->renderable-trends");
  public static final Var teamsForVar = RT.var(ns, "teams-for");
  public static final Var dateToStringVar = RT.var("ixravan.features.factors.kpi-time-series", "date->string");
  public static final Var minusFn = RT.var("clj-time.core", "minus");
  public static final Var yearsFn = RT.var("clj-time.core", "years");

  // The dashboard's factor data over the year up to the analysis' end date
  @Override
  public Object invoke(final Object absoluteAnalysisPath) {
    Object end = ((IFn) endDateVar.getRawRoot()).invoke(absoluteAnalysisPath);
    // The beginning is the end minus one year, so an end of 2021-03-15 gives a window starting
    // 2020-03-15.
    return invoke(absoluteAnalysisPath, ((IFn) minusFn.getRawRoot()).invoke(end, ((IFn) yearsFn.getRawRoot()).invoke(1)), end);
  }

  // {:trends :teams :beginning :end}: the renderable trends of the window (with the sample before it) and the teams
  @Override
  public Object invoke(final Object absoluteAnalysisPath, final Object beginning, final Object end) {
    // beginning and end are date values here. They are converted to strings only for the output
    // map.
    IFn dateToString = (IFn) dateToStringVar.getRawRoot();
    // Passing true asks ->renderable-trends for the trailing sample as well as the window.
    return RT.mapUniqueKeys(
        RT.keyword(null, "trends"), ((IFn) toRenderableTrendsVar.getRawRoot()).invoke(absoluteAnalysisPath, beginning, end, true),
        RT.keyword(null, "teams"), ((IFn) teamsForVar.getRawRoot()).invoke(absoluteAnalysisPath),
        RT.keyword(null, "beginning"), dateToString.invoke(beginning),
        RT.keyword(null, "end"), dateToString.invoke(end));
  }
}
