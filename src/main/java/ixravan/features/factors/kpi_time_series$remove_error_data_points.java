/*
 * Drops every sample whose :error value is truthy, using clojure.core/remove with the :error
 * keyword as the predicate.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$remove_error_data_points extends AFunction {
  public static final Var removeFn = RT.var("clojure.core", "remove");
  public static final Keyword errorKey = RT.keyword(null, "error");

  // The series without the samples that carry an :error
  @Override
  public Object invoke(final Object kpiTimeSeries) {
    // A keyword called as a function looks itself up in each sample, so samples with a nil or
    // false :error stay. The result is a lazy sequence, not a vector.
    return ((IFn) removeFn.getRawRoot()).invoke(errorKey, kpiTimeSeries);
  }
}
