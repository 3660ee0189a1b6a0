/*
 * Key-presence test on an early-warning entry, giving a Boolean.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pdf_reports_spec$fn__105149 extends AFunction {
  public static final Keyword titleKey = RT.keyword(null, "title");

  // (fn [%] (contains? % :title)), a pred-expr of ::early-warnings-item
  @Override
  public Object invoke(final Object x) {
    // Any value under :title passes, nil included. A missing key or nil entry gives false.
    return RT.contains(x, titleKey);
  }
}
