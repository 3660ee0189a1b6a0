package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class results$interpolate_number extends AFunction {
  // a + (b - a) * t as a double: a*(1 - t) + b*t
  @Override
  public Object invoke(final Object a, final Object b, final Object t) {
    return RT.doubleCast(Numbers.add(Numbers.multiply(a, Numbers.minus((Object) 1L, t)), Numbers.multiply(b, t)));
  }
}
