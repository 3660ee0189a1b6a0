/*
 * Keeps the samples of a series whose :date falls in a window. The window runs from the start date
 * computed by time-series-start-date to the :date of the last sample, and input order is
 * preserved.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class kpi_time_series$select_data_points_in_scope extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var timeSeriesStartDateVar = RT.var(ns, "time-series-start-date");
  public static final Var toDateSeriesVar = RT.var(ns, "->date-series");
  public static final Var lastFn = RT.var("clojure.core", "last");
  public static final Keyword dateKey = RT.keyword(null, "date");

  // The samples from the start date to the last sample's date, in their order, compared as strings
  @Override
  public Object invoke(final Object kpiTimeSeries) {
    // The end is the last element's :date, so it is the latest date only when the series is sorted
    // by date. An empty series gives nil.
    Object end = RT.get(((IFn) lastFn.getRawRoot()).invoke(kpiTimeSeries), dateKey);
    Object start = ((IFn) timeSeriesStartDateVar.getRawRoot()).invoke(((IFn) toDateSeriesVar.getRawRoot()).invoke(kpiTimeSeries));
    PersistentVector inScope = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(kpiTimeSeries); s != null; s = s.next()) {
      Object date = RT.get(s.first(), dateKey);
      // Both bounds are inclusive and are compared with Util.compare. For example, with start
      // "2020-01-15" and end "2020-03-01", a sample dated "2020-02-10" is kept and one dated
      // "2020-01-01" is dropped.
      if (Util.compare(date, start) >= 0 && Util.compare(date, end) <= 0) {
        // PersistentVector.cons appends at the end, so kept samples stay in series order. An empty
        // series returns an empty vector.
        inScope = inScope.cons(s.first());
      }
    }
    return inScope;
  }
}
