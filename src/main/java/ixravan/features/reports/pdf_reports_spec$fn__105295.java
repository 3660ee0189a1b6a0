/*
 * Tests whether a value contains :last-month-code-health for ::subsystem-health-item; the key may
 * map to nil and still pass, since contains? ignores values.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105295 extends AFunction {
  public static final Keyword lastMonthCodeHealthKey = RT.keyword(null, "last-month-code-health");

  // (fn [%] (contains? % :last-month-code-health)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, lastMonthCodeHealthKey);
  }
}
