/*
 * Tests whether a value contains :revisions for ::weekly-velocity-item; {:revisions 0} passes
 * because contains? looks at the key, not its value.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105259 extends AFunction {
  public static final Keyword revisionsKey = RT.keyword(null, "revisions");

  // (fn [%] (contains? % :revisions)), a pred-expr of ::weekly-velocity-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, revisionsKey);
  }
}
