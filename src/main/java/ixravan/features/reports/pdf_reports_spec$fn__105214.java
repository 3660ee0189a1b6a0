/*
 * Tests whether a value contains :missed-no-problems for ::goals, answering with a Boolean; a nil
 * argument gives false instead of an exception.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105214 extends AFunction {
  public static final Keyword missedNoProblemsKey = RT.keyword(null, "missed-no-problems");

  // (fn [%] (contains? % :missed-no-problems)), a pred-expr of ::goals
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, missedNoProblemsKey);
  }
}
