/*
 * Takes the :date of every sample in a KPI series and returns the dates in sorted order.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$__GT_date_series extends AFunction {
  public static final Var sortFn = RT.var("clojure.core", "sort");
  public static final Var mapFn = RT.var("clojure.core", "map");

  // The sorted dates of the series
  @Override
  public Object invoke(final Object kpiTimeSeries) {
    // sort uses compare, so the dates must be comparable with each other. A sample without :date
    // contributes nil, which compare places first.
    return ((IFn) sortFn.getRawRoot()).invoke(((IFn) mapFn.getRawRoot()).invoke(RT.keyword(null, "date"), kpiTimeSeries));
  }
}
