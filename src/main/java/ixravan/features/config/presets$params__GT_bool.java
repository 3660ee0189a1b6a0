package ixravan.features.config;

import clojure.lang.AFunction;

public final class presets$params__GT_bool extends AFunction {
  // A UI param as a boolean: true, "true" and "on" (a checked box) are true
  @Override
  public Object invoke(final Object s) {
    return Boolean.TRUE.equals(s) || "true".equals(s) || "on".equals(s);
  }
}
