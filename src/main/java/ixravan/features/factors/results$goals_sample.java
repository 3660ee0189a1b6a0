/*
 * Renders a goals map as a value sample whose value comes from :kpi.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$goals_sample extends AFunction {
  public static final Var valueSampleVar = RT.var("ixravan.features.factors.results", "value-sample");

  // The value sample of a code health sample's goals
  @Override
  public Object invoke(final Object goalsSample) {
    // An empty vector means no optional keys are copied into the goals sample.
    return ((IFn) valueSampleVar.getRawRoot()).invoke(goalsSample, RT.keyword(null, "kpi"), PersistentVector.EMPTY);
  }
}
