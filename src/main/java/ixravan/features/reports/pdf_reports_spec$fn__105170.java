/*
 * Tests whether a value contains :risk, a separate ::delivery-risks-item check; nil input yields
 * false rather than an exception.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105170 extends AFunction {
  public static final Keyword riskKey = RT.keyword(null, "risk");

  // (fn [%] (contains? % :risk)), a pred-expr of ::delivery-risks-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, riskKey);
  }
}
