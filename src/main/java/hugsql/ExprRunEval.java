/*
 * Stores a new ExprRunEvalFn in the atom held by hugsql.expr-run/exprs under a fixed keyword, and
 * returns the map that swap! produces.
 */
package hugsql;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ExprRunEval extends AFunction {
  public static final Var swapFn = RT.var("clojure.core", "swap!");
  public static final Var exprsVar = RT.var("hugsql.expr-run", "exprs");
  public static final Var assocFn = RT.var("clojure.core", "assoc");
  public static final Keyword exprKey = RT.keyword(null, "expr-1567429507");

  // Registers the expression function under its key in the exprs atom
  public static Object invokeStatic() {
    // Calling again replaces the earlier entry, since assoc overwrites an existing key.
    return ((IFn) swapFn.getRawRoot()).invoke(exprsVar.get(), assocFn.getRawRoot(), exprKey, new ExprRunEvalFn());
  }

  @Override
  public Object invoke() {
    return invokeStatic();
  }
}
