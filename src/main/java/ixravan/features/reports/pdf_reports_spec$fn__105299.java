/*
 * Tests whether a value contains :defects for ::subsystem-health-item; {:defects 0} passes, as
 * contains? checks the key and ignores its value.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105299 extends AFunction {
  public static final Keyword defectsKey = RT.keyword(null, "defects");

  // (fn [%] (contains? % :defects)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, defectsKey);
  }
}
