/*
 * Tests whether a value contains :authors for ::weekly-velocity-item, returning a Boolean; nil
 * input yields false rather than throwing an exception.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105261 extends AFunction {
  public static final Keyword authorsKey = RT.keyword(null, "authors");

  // (fn [%] (contains? % :authors)), a pred-expr of ::weekly-velocity-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, authorsKey);
  }
}
