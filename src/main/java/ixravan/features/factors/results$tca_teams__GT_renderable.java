/*
 * Renders one team entry through value-sample, fetching the value with :kpi and keeping :team.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$tca_teams__GT_renderable extends AFunction {
  public static final Var valueSampleVar = RT.var("ixravan.features.factors.results", "value-sample");
  /**
   * Shared key list, so the team name survives value-sample's key selection.
   */
  public static final Object optionalKeys = RT.vector(RT.keyword(null, "team"));

  // A team's renderable team-code alignment sample
  @Override
  public Object invoke(final Object sample) {
    return ((IFn) valueSampleVar.getRawRoot()).invoke(sample, RT.keyword(null, "kpi"), optionalKeys);
  }
}
