/*
 * Tests whether a value contains :file for ::hotspots-item, returning a Boolean; nil input yields
 * false instead of an error.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105336 extends AFunction {
  public static final Keyword fileKey = RT.keyword(null, "file");

  // (fn [%] (contains? % :file)), a pred-expr of ::hotspots-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, fileKey);
  }
}
