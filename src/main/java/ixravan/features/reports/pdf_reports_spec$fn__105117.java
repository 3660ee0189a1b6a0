/*
 * Tests whether a value holds the :former-developers key, one of the per-key predicates checked
 * for ::system-health; a nil value yields false.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105117 extends AFunction {
  public static final Keyword formerDevelopersKey = RT.keyword(null, "former-developers");

  // (fn [%] (contains? % :former-developers)), a pred-expr of ::system-health
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, formerDevelopersKey);
  }
}
