package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class legacy_reports$fn__105746 extends AFunction {
  // The cpred of ::feature-flags: (and (map? x)), its :kind
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
