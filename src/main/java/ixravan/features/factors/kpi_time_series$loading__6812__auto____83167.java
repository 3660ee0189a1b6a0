/*
 * Sets up the namespace: refers clojure.core, then requires clj-time core and format, hugsql,
 * jdbc, JSON, CSV and java.io.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class kpi_time_series$loading__6812__auto____83167 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads clj-time, the HugSQL stand-in, jdbc, JSON, CSV and java.io
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER to this class's loader makes the requires load through it. The pop
    // in finally removes the binding even when a require throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clj-time.core"),
          Symbol.intern(null, "clj-time.format"), Symbol.intern(null, "hugsql.core"),
          Symbol.intern(null, "clojure.java.jdbc"), Symbol.intern(null, "clojure.data.json"),
          Symbol.intern(null, "clojure.data.csv"), Symbol.intern(null, "clojure.java.io"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
