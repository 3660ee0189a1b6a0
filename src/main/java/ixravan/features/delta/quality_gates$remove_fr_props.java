/*
 * Removes the gate bookkeeping keys from each cause map and collects the stripped maps into a
 * vector, in input order.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class quality_gates$remove_fr_props extends AFunction {
  public static final Keyword[] gateProps = {RT.keyword(null, "failed-gates"), RT.keyword(null, "disabled-gates"),
      RT.keyword(null, "code-owners")};

  // The causes (file results) without their gate bookkeeping: :failed-gates, :disabled-gates, :code-owners
  @Override
  public Object invoke(final Object causes) {
    IPersistentCollection stripped = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(causes); s != null; s = s.next()) {
      // Each cause must be a persistent map, or the cast fails; without returns a new map, so the
      // input causes are not changed, and absent keys are simply skipped.
      IPersistentMap cause = (IPersistentMap) s.first();
      for (Keyword k : gateProps) {
        cause = cause.without(k);
      }
      // Calling cons on a vector appends, which keeps the input order; nil or empty causes give an
      // empty vector.
      stripped = stripped.cons(cause);
    }
    return stripped;
  }
}
