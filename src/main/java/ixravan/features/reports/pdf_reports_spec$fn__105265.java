/*
 * Checks that a value is a persistent map carrying :date, :revisions, :authors and :velocity, the
 * four keys ::weekly-velocity-item requires.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105265 extends AFunction {
  public static final Keyword dateKey = RT.keyword(null, "date");
  public static final Keyword revisionsKey = RT.keyword(null, "revisions");
  public static final Keyword authorsKey = RT.keyword(null, "authors");
  public static final Keyword velocityKey = RT.keyword(null, "velocity");

  // The keys-pred of ::weekly-velocity-item: a map holding its 4 required keys
  @Override
  public Object invoke(final Object x) {
    // Only key presence matters: an entry like {:date d :revisions 0 :authors 0 :velocity nil}
    // passes, while one lacking :velocity fails after three lookups.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, dateKey))
        && RT.booleanCast(RT.contains(x, revisionsKey))
        && RT.booleanCast(RT.contains(x, authorsKey))
        && RT.booleanCast(RT.contains(x, velocityKey)));
  }
}
