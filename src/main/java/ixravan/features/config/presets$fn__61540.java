package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;

public final class presets$fn__61540 extends AFunction {
  // (defmethod find-uses :default ...): settings of other categories are used nowhere
  @Override
  public Object invoke(final Object dbSpec, final Object category, final Object id) {
    return PersistentVector.EMPTY;
  }
}
