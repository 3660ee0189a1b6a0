/*
 * Renders the four delivery periods of a kpis map by passing each one through
 * delivery-kpi-sample->renderable.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_kpis_sample__GT_renderable extends AFunction {
  public static final Var deliveryKpiSampleToRenderableVar = RT.var("ixravan.features.factors.results",
      "delivery-kpi-sample->renderable");
  public static final Object periods = RT.vector(RT.keyword(null, "day"), RT.keyword(null, "week"),
      RT.keyword(null, "month"), RT.keyword(null, "year"));

  // The four renderable delivery periods :day :week :month :year
  @Override
  public Object invoke(final Object kpis) {
    Object renderable = PersistentArrayMap.EMPTY;
    // Every period key is written even when kpis lacks it. In that case nil is passed to the
    // per-period renderer.
    for (ISeq s = RT.seq(periods); s != null; s = s.next()) {
      renderable = RT.assoc(renderable, s.first(),
          ((IFn) deliveryKpiSampleToRenderableVar.getRawRoot()).invoke(RT.get(kpis, s.first())));
    }
    return renderable;
  }
}
