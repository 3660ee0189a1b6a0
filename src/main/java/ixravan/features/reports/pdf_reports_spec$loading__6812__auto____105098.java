/*
 * Prepares the report spec namespace for loading. With the compiler's class loader bound to this
 * class's loader, it refers clojure.core and requires clojure.spec.alpha, returning what require
 * returns.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class pdf_reports_spec$loading__6812__auto____105098 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads clojure.spec.alpha, whose impls the specs are built with
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER lets classes loaded during the require resolve through the same
    // loader as this class.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.spec.alpha"));
    } finally {
      // Popping in finally restores the earlier binding even if refer or require throws, which
      // keeps the thread's binding stack balanced.
      Var.popThreadBindings();
    }
  }
}
