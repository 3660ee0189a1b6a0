/*
 * Collects the code owners to notify for a delta result: those of every file that failed the code
 * owners gate.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$cc_codeowners_to_notify extends AFunction {
  public static final Var distinctFn = RT.var("clojure.core", "distinct");
  public static final Var vecFn = RT.var("clojure.core", "vec");
  public static final Keyword failedGatesKey = RT.keyword(null, "failed-gates");
  public static final Keyword codeOwnersKey = RT.keyword(null, "code-owners");
  public static final Keyword codeownersGate = RT.keyword(null, "codeowners-for-critical-code?");

  // The distinct :code-owners of the file results failing the code owners gate
  @Override
  public Object invoke(final Object fileResults) {
    PersistentVector owners = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
      if (RT.booleanCast(RT.contains(RT.get(s.first(), failedGatesKey), codeownersGate))) {
        for (ISeq o = RT.seq(RT.get(s.first(), codeOwnersKey)); o != null; o = o.next()) {
          // cons on a vector appends, so owners stay in file order and then in each file's own
          // order.
          owners = owners.cons(o.first());
        }
      }
    }
    // distinct keeps first occurrences in order, so owners [a b] and [b c] from two failing files
    // give [a b c]. When no file fails, the result is [].
    return ((IFn) vecFn.getRawRoot()).invoke(((IFn) distinctFn.getRawRoot()).invoke(owners));
  }
}
