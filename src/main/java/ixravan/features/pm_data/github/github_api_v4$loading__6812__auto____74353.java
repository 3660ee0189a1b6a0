/*
 * Loads what the namespace depends on: it refers clojure.core and requires clojure.string and
 * clojure.data.json, which the other functions reach through Vars.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class github_api_v4$loading__6812__auto____74353 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads clojure.string and clojure.data.json
  @Override
  public Object invoke() {
    // Binding Compiler.LOADER to this class's loader makes require load through it. The push must
    // be paired with the pop in finally, or the binding would leak on this thread.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.string"), Symbol.intern(null, "clojure.data.json"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
