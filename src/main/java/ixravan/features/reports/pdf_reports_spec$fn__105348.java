/*
 * Checks that a value is a persistent map carrying the six keys ::hotspots-item requires,
 * including :hotspot-details and :comment, and reports the outcome as a Boolean.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105348 extends AFunction {
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword codeHealthKey = RT.keyword(null, "code-health");
  public static final Keyword lastMonthCodeHealthKey = RT.keyword(null, "last-month-code-health");
  public static final Keyword lastYearCodeHealthKey = RT.keyword(null, "last-year-code-health");
  public static final Keyword hotspotDetailsKey = RT.keyword(null, "hotspot-details");
  public static final Keyword commentKey = RT.keyword(null, "comment");

  // The keys-pred of ::hotspots-item: a map holding its 6 required keys
  @Override
  public Object invoke(final Object x) {
    // The && chain stops at the first missing key, so a map without :file fails after one lookup;
    // keys mapped to nil still count, so a hotspot with :comment nil passes if the other five are
    // present.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, fileKey))
        && RT.booleanCast(RT.contains(x, codeHealthKey))
        && RT.booleanCast(RT.contains(x, lastMonthCodeHealthKey))
        && RT.booleanCast(RT.contains(x, lastYearCodeHealthKey))
        && RT.booleanCast(RT.contains(x, hotspotDetailsKey))
        && RT.booleanCast(RT.contains(x, commentKey)));
  }
}
