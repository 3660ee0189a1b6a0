/*
 * Sets up the utils namespace by referring clojure.core while this class's loader is bound.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class utils$loading__6812__auto____111951 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core; ->entry uses nothing else
  @Override
  public Object invoke() {
    // The loader binding covers only the refer call. The finally pops it even if refer throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      return ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
    } finally {
      Var.popThreadBindings();
    }
  }
}
