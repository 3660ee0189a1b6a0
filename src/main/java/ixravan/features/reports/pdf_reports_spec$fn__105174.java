/*
 * Checks that a value is a persistent map carrying :branch-name, :lead-time, :risk and
 * :nbr-of-commits, returning Boolean.TRUE or Boolean.FALSE for the ::delivery-risks-item spec.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105174 extends AFunction {
  public static final Keyword branchNameKey = RT.keyword(null, "branch-name");
  public static final Keyword leadTimeKey = RT.keyword(null, "lead-time");
  public static final Keyword riskKey = RT.keyword(null, "risk");
  public static final Keyword nbrOfCommitsKey = RT.keyword(null, "nbr-of-commits");

  // The keys-pred of ::delivery-risks-item: a map holding its 4 required keys
  @Override
  public Object invoke(final Object x) {
    // The lookups run in field order and stop at the first missing key, so a map lacking
    // :lead-time never checks :risk.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, branchNameKey))
        && RT.booleanCast(RT.contains(x, leadTimeKey))
        && RT.booleanCast(RT.contains(x, riskKey))
        && RT.booleanCast(RT.contains(x, nbrOfCommitsKey)));
  }
}
