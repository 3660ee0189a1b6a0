/*
 * Tests whether a value contains :commits-per-week for ::development-output-over-time-item; a week
 * with zero or nil commits still passes, as only presence counts.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105228 extends AFunction {
  public static final Keyword commitsPerWeekKey = RT.keyword(null, "commits-per-week");

  // (fn [%] (contains? % :commits-per-week)), a pred-expr of ::development-output-over-time-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, commitsPerWeekKey);
  }
}
