package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class pdf_reports_spec$fn__105380 extends AFunction {
  // The keys-pred of ::report-options: (and (map? %)), as it has only optional keys
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
