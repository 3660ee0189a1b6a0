/*
 * Prepares the sets namespace by referring clojure.core into it under a class-loader binding.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class sets$loading__6812__auto____57531 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core; config sets use nothing else
  @Override
  public Object invoke() {
    // The compiler loader is bound to this class's loader while refer runs and popped in finally,
    // so the thread's bindings are restored even on failure.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      return ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
    } finally {
      Var.popThreadBindings();
    }
  }
}
