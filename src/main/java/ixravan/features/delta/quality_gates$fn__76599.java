/*
 * Records the quality-gates namespace as loaded, so that later requires of it skip reloading.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class quality_gates$fn__76599 extends AFunction {
  public static final Var commuteFn = RT.var("clojure.core", "commute");
  public static final Var conjFn = RT.var("clojure.core", "conj");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Symbol nsSym = Symbol.intern(null, "ixravan.features.delta.quality-gates");

  // Adds the namespace to *loaded-libs*
  @Override
  public Object invoke() {
    // commute acts on the ref held by *loaded-libs* and throws unless a transaction is running.
    // conj into that set ignores a namespace that is already present.
    return ((IFn) commuteFn.getRawRoot()).invoke(loadedLibsVar.deref(), conjFn.getRawRoot(), nsSym);
  }
}
