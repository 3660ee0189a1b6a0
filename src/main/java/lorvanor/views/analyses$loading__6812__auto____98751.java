/*
 * Runs the namespace setup for lorvanor.views.analyses. It refers clojure.core into the current
 * namespace, then requires the libraries that the handlers in this package reach through Vars:
 * routing, Ring responses and codecs, JDBC, IO, shell, string, EDN, JSON, CSV, the layout
 * namespace and three feature namespaces.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class analyses$loading__6812__auto____98751 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads the routing, storage, format, git and feature namespaces
  @Override
  public Object invoke() {
    // Binds Compiler.LOADER to this class's loader, so each required namespace loads through the
    // same class loader. The binding lasts while refer and require run.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      // One require call takes every symbol, and its result becomes the return value of invoke.
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "compojure.core"),
          Symbol.intern(null, "clout.core"),
          Symbol.intern(null, "ring.util.response"),
          Symbol.intern(null, "ring.util.codec"),
          Symbol.intern(null, "clojure.java.jdbc"),
          Symbol.intern(null, "clojure.java.io"),
          Symbol.intern(null, "clojure.java.shell"),
          Symbol.intern(null, "clojure.string"),
          Symbol.intern(null, "clojure.edn"),
          Symbol.intern(null, "clojure.data.json"),
          Symbol.intern(null, "clojure.data.csv"),
          Symbol.intern(null, "lorvanor.views.layout"),
          Symbol.intern(null, "ixravan.features.code-coverage.parsers.open-cover-parser"),
          Symbol.intern(null, "ixravan.features.factors.results"),
          Symbol.intern(null, "lorvanor.features.biomarkers.biomarkers-feature"));
    } finally {
      // Popping in finally restores the earlier bindings even when a require throws, so the
      // thread's binding stack stays balanced.
      Var.popThreadBindings();
    }
  }
}
