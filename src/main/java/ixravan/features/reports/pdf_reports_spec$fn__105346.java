/*
 * Tests whether a value contains :comment for ::hotspots-item; a nil comment passes because
 * contains? ignores the value.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105346 extends AFunction {
  public static final Keyword commentKey = RT.keyword(null, "comment");

  // (fn [%] (contains? % :comment)), a pred-expr of ::hotspots-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, commentKey);
  }
}
