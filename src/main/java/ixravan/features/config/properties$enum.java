package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$enum extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword enumType = RT.keyword(null, "enum");
  public static final Keyword specKey = RT.keyword(null, "spec");

  // A string type whose values are those of the spec specKw (a set)
  @Override
  public Object invoke(final Object specKw) {
    return RT.mapUniqueKeys(typeKey, enumType, specKey, specKw);
  }
}
