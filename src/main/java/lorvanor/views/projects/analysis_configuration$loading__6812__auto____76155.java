/*
 * Sets up the namespace: it refers clojure.core, then requires the libraries the namespace uses,
 * all with the compiler's loader bound to this class's class loader.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class analysis_configuration$loading__6812__auto____76155 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads edn, jdbc, csv, json, spec, logging, ring responses and config
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER makes the required namespaces load through the same class loader
    // that loaded this class.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.edn"),
          Symbol.intern(null, "clojure.java.jdbc"),
          Symbol.intern(null, "clojure.data.csv"),
          Symbol.intern(null, "clojure.data.json"),
          Symbol.intern(null, "clojure.spec.alpha"),
          Symbol.intern(null, "clojure.tools.logging"),
          Symbol.intern(null, "ring.util.response"),
          Symbol.intern(null, "ixravan.features.config.properties"),
          Symbol.intern(null, "ixravan.features.config.pr-config"));
    } finally {
      // The pop sits in finally, so the binding is undone even when a require throws. The push and
      // pop must stay paired on one thread.
      Var.popThreadBindings();
    }
  }
}
