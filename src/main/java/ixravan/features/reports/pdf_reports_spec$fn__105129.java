/*
 * Checks that a value is a persistent map carrying all twelve keys required by ::system-health,
 * returning a Boolean. The map test comes first, so nil, strings or java.util.Map instances give
 * false instead of reaching contains?, and the && chain stops at the first absent key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105129 extends AFunction {
  /**
   * RT.keyword interns keywords, so each field is the same instance a map literal with that key
   * would use.
   */
  public static final Keyword abandonedCodeKey = RT.keyword(null, "abandoned-code");
  public static final Keyword activeAuthorsKey = RT.keyword(null, "active-authors");
  public static final Keyword analysisTimeKey = RT.keyword(null, "analysis-time");
  public static final Keyword codeHealthKey = RT.keyword(null, "code-health");
  public static final Keyword commitsLastMonthKey = RT.keyword(null, "commits-last-month");
  public static final Keyword deliveryRiskKey = RT.keyword(null, "delivery-risk");
  public static final Keyword formerDevelopersKey = RT.keyword(null, "former-developers");
  public static final Keyword lastMonthCodeHealthKey = RT.keyword(null, "last-month-code-health");
  public static final Keyword lastYearCodeHealthKey = RT.keyword(null, "last-year-code-health");
  public static final Keyword linesOfCodeKey = RT.keyword(null, "lines-of-code");
  public static final Keyword missedGoalsKey = RT.keyword(null, "missed-goals");
  public static final Keyword totalGoalsKey = RT.keyword(null, "total-goals");

  // The keys-pred of ::system-health: a map holding its 12 required keys
  @Override
  public Object invoke(final Object x) {
    // Only presence is checked: a map with :code-health nil and the other eleven keys passes,
    // while a map missing only :total-goals runs eleven lookups before returning false.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, abandonedCodeKey))
        && RT.booleanCast(RT.contains(x, activeAuthorsKey))
        && RT.booleanCast(RT.contains(x, analysisTimeKey))
        && RT.booleanCast(RT.contains(x, codeHealthKey))
        && RT.booleanCast(RT.contains(x, commitsLastMonthKey))
        && RT.booleanCast(RT.contains(x, deliveryRiskKey))
        && RT.booleanCast(RT.contains(x, formerDevelopersKey))
        && RT.booleanCast(RT.contains(x, lastMonthCodeHealthKey))
        && RT.booleanCast(RT.contains(x, lastYearCodeHealthKey))
        && RT.booleanCast(RT.contains(x, linesOfCodeKey))
        && RT.booleanCast(RT.contains(x, missedGoalsKey))
        && RT.booleanCast(RT.contains(x, totalGoalsKey)));
  }
}
