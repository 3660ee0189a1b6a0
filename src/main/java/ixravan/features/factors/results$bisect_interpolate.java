/*
 * Gives the :kpi value at a date from samples with :datetime and :kpi. bisect-left finds the
 * neighbours, time-fract derives a weight from the three times, and interpolate-number mixes the
 * two :kpi values.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$bisect_interpolate extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var bisectLeftVar = RT.var(ns, "bisect-left");
  public static final Var timeFractVar = RT.var(ns, "time-fract");
  public static final Var interpolateNumberVar = RT.var(ns, "interpolate-number");
  public static final Keyword datetimeKey = RT.keyword(null, "datetime");
  public static final Keyword kpiKey = RT.keyword(null, "kpi");

  // The :kpi at date, between its two neighbours by time, else that of the one neighbour there is
  @Override
  public Object invoke(final Object date, final Object samples) {
    Object around = ((IFn) bisectLeftVar.getRawRoot()).invoke(date, samples);
    Object before = RT.nth(around, 0);
    Object after = RT.nth(around, 1);
    // A missing neighbour means the date lies before the first sample or after the last one, so
    // the other neighbour's :kpi is returned. If both are nil, RT.get on nil yields nil.
    if (before == null || after == null) {
      return RT.get(before == null ? after : before, kpiKey);
    }
    Object t = ((IFn) timeFractVar.getRawRoot()).invoke(RT.get(before, datetimeKey), date, RT.get(after, datetimeKey));
    // interpolate-number computes a*(1-t)+b*t as a double. With :kpi values 8 and 10 and t = 0.25,
    // the result is 8.5.
    return ((IFn) interpolateNumberVar.getRawRoot()).invoke(RT.get(before, kpiKey), RT.get(after, kpiKey), t);
  }
}
