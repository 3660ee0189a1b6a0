/*
 * Builds a renderable sample by calling value-sample with the same three arguments and then adding
 * the sample's :date.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$date_value_sample extends AFunction {
  public static final Var valueSampleVar = RT.var("ixravan.features.factors.results", "value-sample");
  public static final Keyword dateKey = RT.keyword(null, "date");

  // A renderable sample: the value sample with the sample's :date
  @Override
  public Object invoke(final Object sample, final Object fetchValueFn, final Object optionalKeys) {
    Object valueSample = ((IFn) valueSampleVar.getRawRoot()).invoke(sample, fetchValueFn, optionalKeys);
    // :date is always set. A sample without :date gets a :date key with a nil value.
    return RT.assoc(valueSample, dateKey, RT.get(sample, dateKey));
  }
}
