/*
 * Wraps a function so that repeated calls with the same key inside one open scope reuse the first
 * result, stored in the atom that *scope* is bound to. With no scope bound, every call goes
 * straight to the function. Given a var, it wraps the var's root and rebinds it.
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class core$memo_scoped extends AFunction {
  public static final Var scopeVar = RT.var("ixravan.cache.core", "*scope*");
  public static final Var vectorFn = RT.var("clojure.core", "vector");
  public static final Var assocFn = RT.var("clojure.core", "assoc");
  public static final Object none = new Object();

  // Memoizes within a scope, keyed by the args
  @Override
  public Object invoke(final Object fOrVar) {
    return invoke(fOrVar, vectorFn.getRawRoot());
  }

  // Memoizes within a scope, keyed by (apply key-fn args); a var gets the memo as its root and is returned
  @Override
  public Object invoke(final Object fOrVar, final Object keyFn) {
    if (fOrVar instanceof Var) {
      Var var = (Var) fOrVar;
      var.bindRoot(invoke(var.getRawRoot(), keyFn));
      return var;
    }
    final IFn f = (IFn) fOrVar;
    return new RestFn() {
      @Override
      public int getRequiredArity() {
        return 0;
      }

      @Override
      protected Object doInvoke(final Object args) {
        Atom scope = (Atom) scopeVar.deref();
        if (scope == null) {
          return f.applyTo((ISeq) args);
        }
        // Pairing the key with the wrapper object itself keeps two memoized functions apart in the
        // shared scope map, even when their keys are equal.
        Object key = Tuple.create(this, ((IFn) keyFn).applyTo((ISeq) args));
        // The none sentinel tells a stored nil or false apart from a missing key, so those results
        // are reused too.
        Object hit = RT.get(scope.deref(), key, none);
        if (hit != none) {
          return hit;
        }
        Object result = f.applyTo((ISeq) args);
        scope.swap((IFn) assocFn.getRawRoot(), key, result);
        return result;
      }
    };
  }
}
