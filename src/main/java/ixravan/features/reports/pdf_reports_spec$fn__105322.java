/*
 * Tests whether a value contains :severity for ::hotspot-details-item; only the key's presence
 * matters, so a nil severity still passes.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105322 extends AFunction {
  public static final Keyword severityKey = RT.keyword(null, "severity");

  // (fn [%] (contains? % :severity)), a pred-expr of ::hotspot-details-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, severityKey);
  }
}
