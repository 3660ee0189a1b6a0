/*
 * Splits the trend stored under k into all but its last sample, and that last sample.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$split_trend_at_last_element extends AFunction {
  public static final Var butlastFn = RT.var("clojure.core", "butlast");
  public static final Var lastFn = RT.var("clojure.core", "last");

  // {:other-samples :last-sample} of the trend under k
  @Override
  public Object invoke(final Object k, final Object trends) {
    Object trend = RT.get(trends, k);
    // For [a b c] this yields {:other-samples (a b) :last-sample c}; a one-sample trend gives nil
    // other-samples, and an empty trend gives nil for both.
    return RT.mapUniqueKeys(RT.keyword(null, "other-samples"), ((IFn) butlastFn.getRawRoot()).invoke(trend),
        RT.keyword(null, "last-sample"), ((IFn) lastFn.getRawRoot()).invoke(trend));
  }
}
