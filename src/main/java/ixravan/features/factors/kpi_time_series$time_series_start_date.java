/*
 * Picks the start date string for a series of date strings. The last date is parsed, one month is
 * subtracted to get a cutoff string, and the result is the last element before that cutoff, or the
 * first element when none qualifies.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class kpi_time_series$time_series_start_date extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var isoDateFormatterVar = RT.var(ns, "iso-date-formatter");
  public static final Var dateToStringVar = RT.var(ns, "date->string");
  public static final Var parseFn = RT.var("clj-time.format", "parse");
  public static final Var minusFn = RT.var("clj-time.core", "minus");
  public static final Var monthsFn = RT.var("clj-time.core", "months");
  public static final Var lastFn = RT.var("clojure.core", "last");

  // The latest date before the one a month before the last (the extra point), else the first; nil when none
  @Override
  public Object invoke(final Object timeSeriesDates) {
    Object last = ((IFn) lastFn.getRawRoot()).invoke(timeSeriesDates);
    // An empty or nil sequence has no last element, so no start exists.
    if (last == null) {
      return null;
    }
    Object lastDate = ((IFn) parseFn.getRawRoot()).invoke(isoDateFormatterVar.getRawRoot(), last);
    // The cutoff is the last date minus one month, turned back into a string by date->string, so
    // the loop can compare it with the strings.
    Object cutoff = ((IFn) dateToStringVar.getRawRoot()).invoke(
        ((IFn) minusFn.getRawRoot()).invoke(lastDate, ((IFn) monthsFn.getRawRoot()).invoke(1)));
    Object start = RT.first(timeSeriesDates);
    // The loop keeps the final element in sequence order that sorts strictly before the cutoff.
    // With a cutoff of "2020-02-01" and ascending dates "2020-01-01", "2020-01-20", "2020-02-05",
    // the start is "2020-01-20". If nothing precedes the cutoff, the start stays the first
    // element.
    for (ISeq s = RT.seq(timeSeriesDates); s != null; s = s.next()) {
      if (Util.compare(s.first(), cutoff) < 0) {
        start = s.first();
      }
    }
    return start;
  }
}
