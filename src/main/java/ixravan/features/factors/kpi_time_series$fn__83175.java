/*
 * Reads the namespace's SQL file with hugsql and interns a function for each parsed definition.
 * Snippet definitions get a sqlvec function, and every other definition gets a database function.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$fn__83175 extends AFunction {
  public static final Var parsedDefsFromFileFn = RT.var("hugsql.core", "parsed-defs-from-file");
  public static final Var validateParsedDefFn = RT.var("hugsql.core", "validate-parsed-def!");
  public static final Var compileExprsFn = RT.var("hugsql.core", "compile-exprs");
  public static final Var snippetPdefFn = RT.var("hugsql.core", "snippet-pdef?");
  public static final Var internSqlvecFn = RT.var("hugsql.core", "intern-sqlvec-fn");
  public static final Var internDbFn = RT.var("hugsql.core", "intern-db-fn");
  public static final String queryFile = "ixravan/features/factors/kpi_time_series.sql";

  // (def-db-fns "ixravan/features/factors/kpi_time_series.sql"): interns the namespace's query fns
  @Override
  public Object invoke() {
    // Every intern call receives this same empty options map.
    Object options = PersistentArrayMap.EMPTY;
    // Each definition is validated and has its expressions compiled before it is interned. A bad
    // definition therefore throws during loading, and the definitions after it are not interned.
    for (ISeq s = RT.seq(((IFn) parsedDefsFromFileFn.getRawRoot()).invoke(queryFile)); s != null; s = s.next()) {
      Object pdef = s.first();
      ((IFn) validateParsedDefFn.getRawRoot()).invoke(pdef);
      ((IFn) compileExprsFn.getRawRoot()).invoke(pdef);
      if (RT.booleanCast(((IFn) snippetPdefFn.getRawRoot()).invoke(pdef))) {
        ((IFn) internSqlvecFn.getRawRoot()).invoke(pdef, options);
      } else {
        ((IFn) internDbFn.getRawRoot()).invoke(pdef, options);
      }
    }
    // The return value is nil. What matters is the functions interned in the loop.
    return null;
  }
}
