/*
 * Tests whether a value contains :goal-details, checked on its own for ::goal-item; nil input
 * yields false, and nil values pass.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105188 extends AFunction {
  public static final Keyword goalDetailsKey = RT.keyword(null, "goal-details");

  // (fn [%] (contains? % :goal-details)), a pred-expr of ::goal-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, goalDetailsKey);
  }
}
