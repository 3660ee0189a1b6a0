package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class pdf_reports_spec$fn__105365 extends AFunction {
  // The cpred of ::hotspots-by-subsystem: (and (map? x)), its :kind
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
