/*
 * Returns Boolean true when the given value has an :active-authors key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105107 extends AFunction {
  public static final Keyword activeAuthorsKey = RT.keyword(null, "active-authors");

  // (fn [%] (contains? % :active-authors)), a pred-expr of ::system-health
  @Override
  public Object invoke(final Object x) {
    // Gives false for nil; a value that contains cannot search by keyword throws
    // IllegalArgumentException.
    return RT.contains(x, activeAuthorsKey);
  }
}
