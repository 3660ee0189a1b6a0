/*
 * Runs the legacy-reports namespace setup. The refer of clojure.core comes first, then one require
 * call loads all four libraries, and both run while this class's loader is bound.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class legacy_reports$loading__6812__auto____104964 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads clojure.spec.alpha, the report data specs, the PDF reports and data.csv
  @Override
  public Object invoke() {
    // Binds Compiler.LOADER to this class's loader for the thread, so require resolves libraries
    // through it. The finally block pops the binding even when a require throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.spec.alpha"),
          Symbol.intern(null, "ixravan.features.reports.pdf-reports-spec"), Symbol.intern(null, "ixravan.features.reports.pdf-reports"),
          Symbol.intern(null, "clojure.data.csv"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
