/*
 * Tests whether a value contains :nbr-of-commits for ::delivery-risks-item; a commit count of 0 or
 * nil still passes because only presence matters.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105172 extends AFunction {
  public static final Keyword nbrOfCommitsKey = RT.keyword(null, "nbr-of-commits");

  // (fn [%] (contains? % :nbr-of-commits)), a pred-expr of ::delivery-risks-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, nbrOfCommitsKey);
  }
}
