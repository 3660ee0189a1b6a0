/*
 * Returns Boolean true when the given value has a :file-name key.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$fn__105731 extends AFunction {
  public static final Keyword fileNameKey = RT.keyword(null, "file-name");

  // (fn [%] (contains? % :file-name)), a pred-expr of ::file-report-spec
  @Override
  public Object invoke(final Object x) {
    // Gives false for nil; a value that contains cannot search by keyword throws
    // IllegalArgumentException.
    return RT.contains(x, fileNameKey);
  }
}
