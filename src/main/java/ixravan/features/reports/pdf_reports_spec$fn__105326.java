/*
 * Checks that a value is a persistent map holding :severity and :description, the two keys
 * ::hotspot-details-item requires.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105326 extends AFunction {
  public static final Keyword severityKey = RT.keyword(null, "severity");
  public static final Keyword descriptionKey = RT.keyword(null, "description");

  // The keys-pred of ::hotspot-details-item: a map holding its 2 required keys
  @Override
  public Object invoke(final Object x) {
    // Presence is enough: {:severity nil :description nil} passes, while a non-map returns false
    // at once.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, severityKey))
        && RT.booleanCast(RT.contains(x, descriptionKey)));
  }
}
