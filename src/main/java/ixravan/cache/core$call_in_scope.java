package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$call_in_scope extends AFunction {
  public static final Var scopeVar = RT.var("ixravan.cache.core", "*scope*");

  // Calls f in the current scope, or in a new one (a fresh memo) when none is open
  @Override
  public Object invoke(final Object f) {
    // A nested call reuses the open scope, so results memoized inside it stay visible to the outer
    // caller.
    if (scopeVar.deref() != null) {
      return ((IFn) f).invoke();
    }
    Var.pushThreadBindings(RT.mapUniqueKeys(scopeVar, new Atom(PersistentHashMap.EMPTY)));
    try {
      return ((IFn) f).invoke();
    } finally {
      // This runs in finally, so a throw from f still ends the scope.
      Var.popThreadBindings();
    }
  }
}
