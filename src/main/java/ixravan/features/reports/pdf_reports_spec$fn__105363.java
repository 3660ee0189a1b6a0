package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105363 extends AFunction {
  // The kfn of ::hotspots-by-subsystem: (fn [i v] (nth v 0)), an entry's key
  @Override
  public Object invoke(final Object i, final Object v) {
    return RT.nth(v, 0);
  }
}
