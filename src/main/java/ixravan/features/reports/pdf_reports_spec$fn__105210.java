/*
 * Tests whether a value contains :missed-refactorings for ::goals, returning the Boolean from
 * contains?; nil input yields false rather than an error.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105210 extends AFunction {
  public static final Keyword missedRefactoringsKey = RT.keyword(null, "missed-refactorings");

  // (fn [%] (contains? % :missed-refactorings)), a pred-expr of ::goals
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, missedRefactoringsKey);
  }
}
