/*
 * Tests whether a value contains :team-autonomy for ::subsystem-health-item; only presence is
 * checked, so any value under that key passes, nil included.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105289 extends AFunction {
  public static final Keyword teamAutonomyKey = RT.keyword(null, "team-autonomy");

  // (fn [%] (contains? % :team-autonomy)), a pred-expr of ::subsystem-health-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, teamAutonomyKey);
  }
}
