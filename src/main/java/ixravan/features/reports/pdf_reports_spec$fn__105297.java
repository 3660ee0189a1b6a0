/*
 * Tests whether a value contains :last-year-code-health for ::subsystem-health-item; the key may
 * map to nil and still pass, since contains? ignores values.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105297 extends AFunction {
  public static final Keyword lastYearCodeHealthKey = RT.keyword(null, "last-year-code-health");

  // (fn [%] (contains? % :last-year-code-health)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, lastYearCodeHealthKey);
  }
}
