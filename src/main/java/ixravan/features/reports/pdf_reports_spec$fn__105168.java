/*
 * Tests whether a value contains :lead-time for ::delivery-risks-item; a nil lead time still
 * passes, since only the key is checked.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105168 extends AFunction {
  public static final Keyword leadTimeKey = RT.keyword(null, "lead-time");

  // (fn [%] (contains? % :lead-time)), a pred-expr of ::delivery-risks-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, leadTimeKey);
  }
}
