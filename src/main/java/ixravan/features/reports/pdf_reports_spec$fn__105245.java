/*
 * Tests whether a value contains :authors-per-month for ::active-authors-over-time-item; the
 * result is the Boolean from contains?, and nil input gives false.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105245 extends AFunction {
  public static final Keyword authorsPerMonthKey = RT.keyword(null, "authors-per-month");

  // (fn [%] (contains? % :authors-per-month)), a pred-expr of ::active-authors-over-time-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, authorsPerMonthKey);
  }
}
