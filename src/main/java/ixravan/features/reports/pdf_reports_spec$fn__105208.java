/*
 * Tests whether a value contains :total-goals for ::goals; {:total-goals 0} passes, since
 * contains? checks the key and ignores its value.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105208 extends AFunction {
  public static final Keyword totalGoalsKey = RT.keyword(null, "total-goals");

  // (fn [%] (contains? % :total-goals)), a pred-expr of ::goals
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, totalGoalsKey);
  }
}
