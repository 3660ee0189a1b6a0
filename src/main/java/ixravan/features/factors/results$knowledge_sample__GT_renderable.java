/*
 * Turns one knowledge sample into its renderable form by delegating to date-value-sample, with
 * :kpi as the value fetcher and an empty list of optional keys.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$knowledge_sample__GT_renderable extends AFunction {
  public static final Var dateValueSampleVar = RT.var("ixravan.features.factors.results", "date-value-sample");
  public static final Object optionalKeys = PersistentVector.EMPTY;

  // A renderable knowledge distribution sample
  @Override
  public Object invoke(final Object sample) {
    // The var root is read on each call, so a redefined date-value-sample takes effect at once.
    return ((IFn) dateValueSampleVar.getRawRoot()).invoke(sample, RT.keyword(null, "kpi"), optionalKeys);
  }
}
