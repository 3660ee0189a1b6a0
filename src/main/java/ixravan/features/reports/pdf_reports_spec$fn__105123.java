/*
 * Tests whether a value has the :lines-of-code key for ::system-health, yielding a Boolean;
 * presence counts even when the value is nil.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105123 extends AFunction {
  public static final Keyword linesOfCodeKey = RT.keyword(null, "lines-of-code");

  // (fn [%] (contains? % :lines-of-code)), a pred-expr of ::system-health
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, linesOfCodeKey);
  }
}
