/*
 * Returns Boolean true when the given value has a :commits-last-month key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105113 extends AFunction {
  public static final Keyword commitsLastMonthKey = RT.keyword(null, "commits-last-month");

  // (fn [%] (contains? % :commits-last-month)), a pred-expr of ::system-health
  @Override
  public Object invoke(final Object x) {
    // Gives false for nil; any value that contains cannot search by keyword throws
    // IllegalArgumentException.
    return RT.contains(x, commitsLastMonthKey);
  }
}
