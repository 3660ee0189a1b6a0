/*
 * Checks that a value is a persistent map containing all five keys ::goals requires, answering
 * with a Boolean.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105216 extends AFunction {
  public static final Keyword missedGoalsKey = RT.keyword(null, "missed-goals");
  public static final Keyword totalGoalsKey = RT.keyword(null, "total-goals");
  public static final Keyword missedRefactoringsKey = RT.keyword(null, "missed-refactorings");
  public static final Keyword missedSupervisionsKey = RT.keyword(null, "missed-supervisions");
  public static final Keyword missedNoProblemsKey = RT.keyword(null, "missed-no-problems");

  // The keys-pred of ::goals: a map holding its 5 required keys
  @Override
  public Object invoke(final Object x) {
    // Presence only: a map with :missed-goals nil, :total-goals 0 and the other three keys passes,
    // since contains? ignores values; dropping one key, say :missed-no-problems, makes the check
    // false after four successful lookups.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, missedGoalsKey))
        && RT.booleanCast(RT.contains(x, totalGoalsKey))
        && RT.booleanCast(RT.contains(x, missedRefactoringsKey))
        && RT.booleanCast(RT.contains(x, missedSupervisionsKey))
        && RT.booleanCast(RT.contains(x, missedNoProblemsKey)));
  }
}
