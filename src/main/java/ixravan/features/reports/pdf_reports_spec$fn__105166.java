/*
 * Tests whether a value contains :branch-name, checked on its own for ::delivery-risks-item; only
 * presence matters, not the value's type.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105166 extends AFunction {
  public static final Keyword branchNameKey = RT.keyword(null, "branch-name");

  // (fn [%] (contains? % :branch-name)), a pred-expr of ::delivery-risks-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, branchNameKey);
  }
}
