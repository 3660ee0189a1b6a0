/*
 * Reports whether a value contains :missed-goals, one key ::system-health checks on its own; nil
 * input gives false rather than an error.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105125 extends AFunction {
  public static final Keyword missedGoalsKey = RT.keyword(null, "missed-goals");

  // (fn [%] (contains? % :missed-goals)), a pred-expr of ::system-health
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, missedGoalsKey);
  }
}
