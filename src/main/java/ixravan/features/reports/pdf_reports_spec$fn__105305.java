/*
 * Checks that a value is a persistent map carrying all nine keys ::subsystem-health-item requires,
 * from :sub-system through :delivery-risk, and returns the outcome as a Boolean. Keys are tested
 * in field order, stopping at the first absent one.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105305 extends AFunction {
  public static final Keyword subSystemKey = RT.keyword(null, "sub-system");
  public static final Keyword teamAutonomyKey = RT.keyword(null, "team-autonomy");
  public static final Keyword systemMasteryKey = RT.keyword(null, "system-mastery");
  public static final Keyword codeHealthKey = RT.keyword(null, "code-health");
  public static final Keyword lastMonthCodeHealthKey = RT.keyword(null, "last-month-code-health");
  public static final Keyword lastYearCodeHealthKey = RT.keyword(null, "last-year-code-health");
  public static final Keyword defectsKey = RT.keyword(null, "defects");
  public static final Keyword lastDefectsKey = RT.keyword(null, "last-defects");
  /**
   * The keywords are interned, so these static fields share identity with the same keywords in the
   * report data's maps.
   */
  public static final Keyword deliveryRiskKey = RT.keyword(null, "delivery-risk");

  // The keys-pred of ::subsystem-health-item: a map holding its 9 required keys
  @Override
  public Object invoke(final Object x) {
    // A java.util.Map or nil fails the instanceof test and yields false without lookups; a map
    // with all nine keys passes even when values such as :defects are nil.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, subSystemKey))
        && RT.booleanCast(RT.contains(x, teamAutonomyKey))
        && RT.booleanCast(RT.contains(x, systemMasteryKey))
        && RT.booleanCast(RT.contains(x, codeHealthKey))
        && RT.booleanCast(RT.contains(x, lastMonthCodeHealthKey))
        && RT.booleanCast(RT.contains(x, lastYearCodeHealthKey))
        && RT.booleanCast(RT.contains(x, defectsKey))
        && RT.booleanCast(RT.contains(x, lastDefectsKey))
        && RT.booleanCast(RT.contains(x, deliveryRiskKey)));
  }
}
