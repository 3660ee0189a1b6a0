/*
 * Tests whether a value contains :title, one of the ::early-warnings-item checks; a map with
 * :title nil still passes.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Tests whether a value contains :early-warning-details for ::early-warnings-item, returning a
 * Boolean from contains?; nil input gives false instead of throwing.
 */
public final class pdf_reports_spec$fn__105153 extends AFunction {
  public static final Keyword earlyWarningDetailsKey = RT.keyword(null, "early-warning-details");

  // (fn [%] (contains? % :early-warning-details)), a pred-expr of ::early-warnings-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, earlyWarningDetailsKey);
  }
}
