/*
 * Filters the quality-gate summary down to the gates whose status is :failed and keeps them in
 * summary order.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$failed_gates extends AFunction {
  public static final Var qgSummaryVar = RT.var("ixravan.features.delta.quality-gates", "qg-summary");
  public static final Keyword statusKey = RT.keyword(null, "status");
  public static final Keyword failed = RT.keyword(null, "failed");

  // The entries of the quality-gate summary whose status is :failed
  @Override
  public Object invoke(final Object suppressions, final Object fileResults) {
    IPersistentCollection failing = PersistentVector.EMPTY;
    // qg-summary is looked up through its var root on every call, so a redefinition of that var
    // takes effect here. A nil or empty summary yields an empty vector.
    for (ISeq s = RT.seq(((IFn) qgSummaryVar.getRawRoot()).invoke(suppressions, fileResults)); s != null; s = s.next()) {
      if (failed.equals(RT.get(s.first(), statusKey))) {
        // cons on a vector appends, so the failed gates come out in the same order the summary
        // lists them.
        failing = failing.cons(s.first());
      }
    }
    return failing;
  }
}
