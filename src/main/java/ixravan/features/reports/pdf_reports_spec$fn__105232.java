/*
 * Checks that a value is a persistent map holding :date, :commits-per-week and :authors-per-week,
 * the required keys of ::development-output-over-time-item.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105232 extends AFunction {
  public static final Keyword dateKey = RT.keyword(null, "date");
  public static final Keyword commitsPerWeekKey = RT.keyword(null, "commits-per-week");
  public static final Keyword authorsPerWeekKey = RT.keyword(null, "authors-per-week");

  // The keys-pred of ::development-output-over-time-item: a map holding its 3 required keys
  @Override
  public Object invoke(final Object x) {
    // The map test guards the lookups, so a list of entries or nil returns false rather than
    // reaching contains?; nil-valued keys still pass.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, dateKey))
        && RT.booleanCast(RT.contains(x, commitsPerWeekKey))
        && RT.booleanCast(RT.contains(x, authorsPerWeekKey)));
  }
}
