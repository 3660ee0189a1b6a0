/*
 * Renders one team's delivery entry, keeping :team and rendering its :kpis by period.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_teams__GT_renderable extends AFunction {
  public static final Var deliveryKpisSampleToRenderableVar = RT.var("ixravan.features.factors.results",
      "delivery-kpis-sample->renderable");
  public static final Keyword teamKey = RT.keyword(null, "team");
  public static final Keyword kpisKey = RT.keyword(null, "kpis");

  // A team's renderable delivery periods
  @Override
  public Object invoke(final Object teamSample) {
    // The output holds only :team and :kpis, so any other keys of the team sample are dropped.
    return RT.mapUniqueKeys(teamKey, RT.get(teamSample, teamKey),
        kpisKey, ((IFn) deliveryKpisSampleToRenderableVar.getRawRoot()).invoke(RT.get(teamSample, kpisKey)));
  }
}
