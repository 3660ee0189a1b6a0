/*
 * Tests whether a value contains :velocity for ::weekly-velocity-item; a nil velocity still
 * passes, since only the key's presence is tested.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105263 extends AFunction {
  public static final Keyword velocityKey = RT.keyword(null, "velocity");

  // (fn [%] (contains? % :velocity)), a pred-expr of ::weekly-velocity-item
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, velocityKey);
  }
}
