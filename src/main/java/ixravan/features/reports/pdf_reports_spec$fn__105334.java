package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class pdf_reports_spec$fn__105334 extends AFunction {
  // (fn [%] (map? %)), the first pred-expr of ::hotspots-item
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
