package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;

public final class pdf_reports_spec$fn__105331 extends AFunction {
  // The cpred of ::hotspot-details: (and (coll? x))
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentCollection);
  }
}
