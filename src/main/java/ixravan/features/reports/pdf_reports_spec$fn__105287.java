/*
 * Tests whether a value contains :sub-system for ::subsystem-health-item, returning a Boolean; nil
 * input yields false, and nil names still pass.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105287 extends AFunction {
  public static final Keyword subSystemKey = RT.keyword(null, "sub-system");

  // (fn [%] (contains? % :sub-system)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, subSystemKey);
  }
}
