/*
 * Checks that a value is a persistent map with both :file and :goal-details, the two keys
 * ::goal-item requires.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105190 extends AFunction {
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword goalDetailsKey = RT.keyword(null, "goal-details");

  // The keys-pred of ::goal-item: a map holding its 2 required keys
  @Override
  public Object invoke(final Object x) {
    // A vector or nil fails the map test and returns false without any lookup.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, fileKey))
        && RT.booleanCast(RT.contains(x, goalDetailsKey)));
  }
}
