package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$fn__57726 extends AFunction {
  public static final Var nameFn = RT.var("clojure.core", "name");

  // A provider keyword as the on-prem provider type string
  @Override
  public Object invoke(final Object provider) {
    // A namespace is dropped, so :a/foo gives "foo".
    return ((IFn) nameFn.getRawRoot()).invoke(provider);
  }
}
