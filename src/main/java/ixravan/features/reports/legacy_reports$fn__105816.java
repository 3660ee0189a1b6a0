/*
 * Checks that a value is a persistent map that holds an :id key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$fn__105816 extends AFunction {
  public static final Keyword idKey = RT.keyword(null, "id");

  // The keys-pred of generate-custom-report's :projects: a map holding :id
  @Override
  public Object invoke(final Object x) {
    // Testing the type first means contains never sees nil or a non-map, so it cannot throw.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, idKey)));
  }
}
