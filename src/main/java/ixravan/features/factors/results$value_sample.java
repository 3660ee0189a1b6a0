/*
 * Copies the flag keys and the caller-chosen keys of a sample and adds :value, taken either from
 * the default value or from fetchValueFn.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$value_sample extends AFunction {
  public static final Var defaultSampleValueVar = RT.var("ixravan.features.factors.results", "default-sample-value");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var intoFn = RT.var("clojure.core", "into");
  public static final Keyword errorKey = RT.keyword(null, "error");
  public static final Keyword infoKey = RT.keyword(null, "info");
  public static final Object errorAndInfo = RT.vector(errorKey, infoKey);

  // :error, :info and the optional keys of the sample, with :value 0 on error or info, else (fetch-value-fn sample)
  @Override
  public Object invoke(final Object sample, final Object fetchValueFn, final Object optionalKeys) {
    // into appends the optional keys to [:error :info], and select-keys leaves out any of them the
    // sample lacks.
    Object kept = ((IFn) selectKeysFn.getRawRoot()).invoke(sample, ((IFn) intoFn.getRawRoot()).invoke(errorAndInfo, optionalKeys));
    boolean invalid = RT.booleanCast(RT.get(sample, errorKey)) || RT.booleanCast(RT.get(sample, infoKey));
    // The default is the var's root value and is not called; fetchValueFn is never called on
    // flagged samples, so it need not handle them. For {:kpi 7 :team t} with :kpi and [:team], the
    // result is {:team t :value 7}.
    Object value = invalid ? defaultSampleValueVar.getRawRoot() : ((IFn) fetchValueFn).invoke(sample);
    return RT.assoc(kept, RT.keyword(null, "value"), value);
  }
}
