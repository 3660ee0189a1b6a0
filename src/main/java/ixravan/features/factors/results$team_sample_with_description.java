/*
 * Renders a team's sample with value-sample, keeping :team, and attaches the description found
 * under that team in the given map.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$team_sample_with_description extends AFunction {
  public static final Var valueSampleVar = RT.var("ixravan.features.factors.results", "value-sample");
  public static final Keyword teamKey = RT.keyword(null, "team");

  // A team's code health sample with the team's description of the day
  @Override
  public Object invoke(final Object todaysDescriptions, final Object teamCodeHealthKpiSample) {
    Object sample = ((IFn) valueSampleVar.getRawRoot()).invoke(teamCodeHealthKpiSample, RT.keyword(null, "kpi"), RT.vector(teamKey));
    // A team missing from todaysDescriptions still gets a :description key, with nil as its value.
    return RT.assoc(sample, RT.keyword(null, "description"), RT.get(todaysDescriptions, RT.get(teamCodeHealthKpiSample, teamKey)));
  }
}
