package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;

public final class legacy_reports$fn__105773 extends AFunction {
  // (fn [%] (map? %)), the first pred-expr of generate-management-report's :projects
  @Override
  public Object invoke(final Object x) {
    return Boolean.valueOf(x instanceof IPersistentMap);
  }
}
