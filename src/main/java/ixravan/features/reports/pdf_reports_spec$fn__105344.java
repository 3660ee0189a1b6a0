/*
 * Tests whether a value contains :hotspot-details for ::hotspots-item; an empty or nil details
 * collection still passes, as only presence counts.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105344 extends AFunction {
  public static final Keyword hotspotDetailsKey = RT.keyword(null, "hotspot-details");

  // (fn [%] (contains? % :hotspot-details)), a pred-expr of ::hotspots-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, hotspotDetailsKey);
  }
}
