/*
 * Renders one delivery sample. It copies :date, renders :kpis by period, renders each entry in
 * :teams, and copies :error when present.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_sample__GT_renderable extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var deliveryKpisSampleToRenderableVar = RT.var(ns, "delivery-kpis-sample->renderable");
  public static final Var deliveryTeamsToRenderableVar = RT.var(ns, "delivery-teams->renderable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Keyword errorKey = RT.keyword(null, "error");

  // A renderable delivery sample: date, periods, teams, and its :error if it has one
  @Override
  public Object invoke(final Object sample) {
    // :teams is mapped eagerly with mapv into a vector. A sample without :teams gets an empty
    // vector.
    Object renderable = RT.mapUniqueKeys(RT.keyword(null, "date"), RT.get(sample, RT.keyword(null, "date")),
        RT.keyword(null, "kpis"), ((IFn) deliveryKpisSampleToRenderableVar.getRawRoot()).invoke(RT.get(sample, RT.keyword(null, "kpis"))),
        RT.keyword(null, "teams"), ((IFn) mapvFn.getRawRoot()).invoke(deliveryTeamsToRenderableVar.getRawRoot(),
            RT.get(sample, RT.keyword(null, "teams"))));
    Object error = RT.get(sample, errorKey);
    // :error is added only when it is non-nil, so normal samples carry no :error key.
    return error == null ? renderable : RT.assoc(renderable, errorKey, error);
  }
}
