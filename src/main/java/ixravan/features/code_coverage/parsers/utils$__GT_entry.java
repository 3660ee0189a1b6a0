package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class utils$__GT_entry extends AFunction {
  public static final Keyword coveredKey = RT.keyword(null, "covered");
  public static final Keyword totalKey = RT.keyword(null, "total");

  // One coverage metric: how many of the total are covered
  @Override
  public Object invoke(final Object covered, final Object total) {
    return RT.mapUniqueKeys(coveredKey, covered, totalKey, total);
  }
}
