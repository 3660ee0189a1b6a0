/*
 * Tests whether a value contains :missed-supervisions for ::goals; only the key's presence is
 * checked, so a nil or zero count still passes.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105212 extends AFunction {
  public static final Keyword missedSupervisionsKey = RT.keyword(null, "missed-supervisions");

  // (fn [%] (contains? % :missed-supervisions)), a pred-expr of ::goals
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, missedSupervisionsKey);
  }
}
