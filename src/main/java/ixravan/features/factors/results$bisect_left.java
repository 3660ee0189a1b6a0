/*
 * Finds the two samples around a date with a linear scan. Samples must be ascending on :datetime.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$bisect_left extends AFunction {
  public static final Var vecFn = RT.var("clojure.core", "vec");
  public static final Var beforeFn = RT.var("clj-time.core", "before?");
  public static final Keyword datetimeKey = RT.keyword(null, "datetime");

  // [sample-before sample-at-or-after] around date (nil where there is none), samples ascending on :datetime
  @Override
  public Object invoke(final Object date, final Object samples) {
    Object v = ((IFn) vecFn.getRawRoot()).invoke(samples);
    int i = 0;
    // The index advances while a sample's :datetime is strictly before the date. It stops at the
    // first sample at or after it, or at the count.
    while (i < RT.count(v) && RT.booleanCast(((IFn) beforeFn.getRawRoot()).invoke(RT.get(RT.nth(v, i), datetimeKey), date))) {
      i++;
    }
    // RT.get on a vector with index -1 or the count returns nil. For datetimes [t1 t2 t3], a date
    // before t1 gives [nil s1], a date between t1 and t2 gives [s1 s2], and a date after t3 gives
    // [s3 nil].
    return RT.vector(RT.get(v, i - 1), RT.get(v, i));
  }
}
