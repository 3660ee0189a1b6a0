package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$fn__105775 extends AFunction {
  public static final Keyword idKey = RT.keyword(null, "id");

  // (fn [%] (contains? % :id)), a pred-expr of generate-management-report's :projects
  @Override
  public Object invoke(final Object x) {
    return RT.contains(x, idKey);
  }
}
