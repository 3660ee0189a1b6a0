/*
 * Strips :name from every entry of a sample's :sub-kpis and leaves the rest of the sample alone.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$remove_sub_kpi_name extends AFunction {
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Keyword subKpisKey = RT.keyword(null, "sub-kpis");

  // The sample with the :name left out of its sub-kpis (they keep their fixed order)
  @Override
  public Object invoke(final Object kpiSample) {
    Object subKpis = RT.get(kpiSample, subKpisKey);
    // Samples without :sub-kpis come back unchanged.
    if (subKpis == null) {
      return kpiSample;
    }
    // mapv keeps the entries in place: [{:name n :kpi 2}] becomes [{:kpi 2}].
    return RT.assoc(kpiSample, subKpisKey, ((IFn) mapvFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object subKpi) {
        return RT.dissoc(subKpi, RT.keyword(null, "name"));
      }
    }, subKpis));
  }
}
