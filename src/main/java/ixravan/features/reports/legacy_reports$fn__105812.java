package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class legacy_reports$fn__105812 extends AFunction {
  // (fn [%] (map? %)), the first pred-expr of generate-custom-report's :projects
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
