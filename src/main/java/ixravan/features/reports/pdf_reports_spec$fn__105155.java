/*
 * Checks that a value is a persistent map holding :title, :description and :early-warning-details,
 * the three keys ::early-warnings-item requires.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105155 extends AFunction {
  public static final Keyword titleKey = RT.keyword(null, "title");
  public static final Keyword descriptionKey = RT.keyword(null, "description");
  public static final Keyword earlyWarningDetailsKey = RT.keyword(null, "early-warning-details");

  // The keys-pred of ::early-warnings-item: a map holding its 3 required keys
  @Override
  public Object invoke(final Object x) {
    // Non-maps return false before any lookup, and a key present with a nil value still counts as
    // present.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, titleKey))
        && RT.booleanCast(RT.contains(x, descriptionKey))
        && RT.booleanCast(RT.contains(x, earlyWarningDetailsKey)));
  }
}
