/*
 * Loads the namespaces this one depends on. With Compiler.LOADER bound to this class's loader, it
 * refers clojure.core. It then requires, in one call, the cache, the GitHub delta and REST
 * namespaces, PR config, the EDN reader, JDBC and tools.logging.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class github_app$loading__6812__auto____100206 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads the cache and github delta (used at load), the REST client, config, DB, logging
  @Override
  public Object invoke() {
    // The binding makes require resolve classes through the loader of this class. Popping it in
    // finally restores the caller's binding even when a require throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "ixravan.cache.core"),
          Symbol.intern(null, "ixravan.features.repository-provider.github.delta"),
          Symbol.intern(null, "ixravan.features.repository-provider.github.rest"),
          Symbol.intern(null, "ixravan.features.config.pr-config"),
          Symbol.intern(null, "clojure.edn"), Symbol.intern(null, "clojure.java.jdbc"), Symbol.intern(null, "clojure.tools.logging"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
