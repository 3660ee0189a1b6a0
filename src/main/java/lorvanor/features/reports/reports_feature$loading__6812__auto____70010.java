/*
 * Prepares the namespace before any of its functions is bound. The requires load every namespace
 * whose vars the report functions later look up by name, so those vars exist by the time the
 * functions call them.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class reports_feature$loading__6812__auto____70010 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads jdbc, EDN, CSV, JSON, the factors' results and the biomarkers
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER to this class's loader makes require resolve namespaces through it.
    // The finally pops the binding even when a require fails, so the caller's loader is restored.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.java.jdbc"), Symbol.intern(null, "clojure.edn"),
          Symbol.intern(null, "clojure.data.csv"), Symbol.intern(null, "clojure.data.json"),
          Symbol.intern(null, "ixravan.features.factors.kpi-time-series"), Symbol.intern(null, "ixravan.features.factors.results"),
          Symbol.intern(null, "lorvanor.features.biomarkers.biomarkers-feature"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
