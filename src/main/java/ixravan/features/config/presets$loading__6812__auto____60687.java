/*
 * Runs the presets namespace's ns form: refers clojure.core, then requires its dependencies while
 * the compiler loader is bound.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class presets$loading__6812__auto____60687 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads presets-db (bound at load), pr-config, properties and sets
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER to this class's loader makes require load through the same class
    // loader.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "ixravan.features.config.presets-db"),
          Symbol.intern(null, "ixravan.features.config.pr-config"),
          Symbol.intern(null, "ixravan.features.config.properties"),
          Symbol.intern(null, "ixravan.features.config.sets"));
    } finally {
      // Popping in finally removes the binding even if a require throws.
      Var.popThreadBindings();
    }
  }
}
