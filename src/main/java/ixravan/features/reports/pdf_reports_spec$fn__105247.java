/*
 * Checks that a value is a persistent map with both :date and :authors-per-month, as
 * ::active-authors-over-time-item requires.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105247 extends AFunction {
  public static final Keyword dateKey = RT.keyword(null, "date");
  public static final Keyword authorsPerMonthKey = RT.keyword(null, "authors-per-month");

  // The keys-pred of ::active-authors-over-time-item: a map holding its 2 required keys
  @Override
  public Object invoke(final Object x) {
    // Missing :date short-circuits, so :authors-per-month is never looked up; either way the
    // answer is a Boolean.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, dateKey))
        && RT.booleanCast(RT.contains(x, authorsPerMonthKey)));
  }
}
