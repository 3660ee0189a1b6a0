package lorvanor;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Test helper: the vars of a namespace as `require` loads them, and Clojure data read from EDN
public final class Clj {
  public static final Var requireFn = RT.var("clojure.core", "require");

  /**
   * Requires the namespace before looking up the var, so a var of a namespace not yet loaded is
   * bound when it is read.
   */
  public static IFn fn(final String ns, final String name) {
    ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, ns));
    return (IFn) RT.var(ns, name).getRawRoot();
  }

  public static Object edn(final String text) {
    return RT.readString(text);
  }

  public static Object kw(final String name) {
    return RT.keyword(null, name);
  }
}
