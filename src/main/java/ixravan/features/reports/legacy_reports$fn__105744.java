package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class legacy_reports$fn__105744 extends AFunction {
  // The kfn of ::feature-flags: (fn [i v] (nth v 0)), an entry's key
  @Override
  public Object invoke(final Object i, final Object v) {
    return RT.nth(v, 0);
  }
}
