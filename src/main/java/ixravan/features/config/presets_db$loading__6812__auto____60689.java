/*
 * Sets up the presets-db namespace by referring clojure.core and requiring hugsql.core, whose
 * functions the SQL file loader calls.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class presets_db$loading__6812__auto____60689 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads HugSQL (hugsql.core, with its clojure.java.jdbc adapter)
  @Override
  public Object invoke() {
    // Binds the compiler's loader to this class's loader while require runs, so classes and
    // resources resolve through it. The finally pops the binding even when require throws.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "hugsql.core"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
