/*
 * Tests whether a value contains :last-defects for ::subsystem-health-item, returning a Boolean;
 * nil input yields false rather than an exception.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105301 extends AFunction {
  public static final Keyword lastDefectsKey = RT.keyword(null, "last-defects");

  // (fn [%] (contains? % :last-defects)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, lastDefectsKey);
  }
}
