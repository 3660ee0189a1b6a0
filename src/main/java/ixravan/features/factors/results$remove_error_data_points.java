package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$remove_error_data_points extends AFunction {
  public static final Var removeFn = RT.var("clojure.core", "remove");

  // The trend under key without the samples that carry an :error
  @Override
  public Object invoke(final Object key, final Object value) {
    // key is unused. Any truthy :error drops the sample. The result is lazy.
    return ((IFn) removeFn.getRawRoot()).invoke(RT.keyword(null, "error"), value);
  }
}
