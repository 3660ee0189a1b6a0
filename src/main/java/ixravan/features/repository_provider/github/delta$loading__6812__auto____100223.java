/*
 * Sets up the delta namespace. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core and requires, in one call, spec, clojure.string, the cache, the delta quality gates
 * and the GitHub REST namespace. It returns what require returns.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class delta$loading__6812__auto____100223 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads spec and the cache (used at load), clojure.string, the quality gates and the REST calls
  @Override
  public Object invoke() {
    // The loader binding makes classes found during these requires come from the loader that
    // loaded this class.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.spec.alpha"),
          Symbol.intern(null, "clojure.string"), Symbol.intern(null, "ixravan.cache.core"),
          Symbol.intern(null, "ixravan.features.delta.quality-gates"),
          Symbol.intern(null, "ixravan.features.repository-provider.github.rest"));
    } finally {
      // Popping in finally undoes the binding even when a require fails, so the thread's binding
      // stack stays balanced.
      Var.popThreadBindings();
    }
  }
}
