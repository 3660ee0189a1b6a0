package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$get_interpolated_value_at_date extends AFunction {
  public static final Var bisectInterpolateVar = RT.var("ixravan.features.factors.results", "bisect-interpolate");
  public static final Var vecFn = RT.var("clojure.core", "vec");

  // The value at date from {:datetime :kpi} samples sorted ascending: interpolated inside, the edge value outside, nil for none
  @Override
  public Object invoke(final Object date, final Object samples) {
    // An empty or nil sample list returns nil here, before any bisecting.
    if (RT.seq(samples) == null) {
      return null;
    }
    // Converted to a vector so neighbours can be reached by position.
    return ((IFn) bisectInterpolateVar.getRawRoot()).invoke(date, ((IFn) vecFn.getRawRoot()).invoke(samples));
  }
}
