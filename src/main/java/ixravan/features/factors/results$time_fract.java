/*
 * Gives the position of at between before and after as an exact fraction of their span in
 * milliseconds.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$time_fract extends AFunction {
  public static final Var toLongFn = RT.var("clj-time.coerce", "to-long");

  // (before -- at)/(before -- after) in milliseconds: a ratio, or 0 or 1
  @Override
  public Object invoke(final Object before, final Object at, final Object after) {
    IFn toLong = (IFn) toLongFn.getRawRoot();
    long start = (Long) toLong.invoke(before);
    // Numbers.divide keeps longs exact: 1000 ms into a 4000 ms span gives 1/4; equal before and
    // after make the span 0, and Numbers.divide throws ArithmeticException.
    return Numbers.divide((Long) toLong.invoke(at) - start, (Long) toLong.invoke(after) - start);
  }
}
