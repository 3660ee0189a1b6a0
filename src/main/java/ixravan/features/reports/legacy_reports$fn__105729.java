/*
 * Returns Boolean true when the given value has a :report-dir key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$fn__105729 extends AFunction {
  public static final Keyword reportDirKey = RT.keyword(null, "report-dir");

  // (fn [%] (contains? % :report-dir)), a pred-expr of ::file-report-spec
  @Override
  public Object invoke(final Object x) {
    // Gives false for nil; a value that contains cannot search by keyword throws
    // IllegalArgumentException.
    return RT.contains(x, reportDirKey);
  }
}
