package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;

public final class legacy_reports$fn__105819 extends AFunction {
  // The cpred of generate-custom-report's :projects: (and (coll? x))
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentCollection);
  }
}
