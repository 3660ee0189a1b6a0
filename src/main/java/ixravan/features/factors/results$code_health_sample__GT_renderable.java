/*
 * Builds one renderable code health sample. It looks up the day's team descriptions by the
 * sample's :date, builds a dated value sample from :kpi, then adds :average, described :teams and,
 * when present, a value-sampled :goals.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$code_health_sample__GT_renderable extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var dateValueSampleVar = RT.var(ns, "date-value-sample");
  public static final Var avgCodeHealthVar = RT.var(ns, "avg-code-health-value-from-ch-sample");
  public static final Var teamSampleWithDescriptionVar = RT.var(ns, "team-sample-with-description");
  public static final Var goalsSampleVar = RT.var(ns, "goals-sample");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Keyword goalsKey = RT.keyword(null, "goals");

  // Turn a code health sample into a trend graph renderable sample: value, average, teams (described), goals
  @Override
  public Object invoke(final Object descriptionsLookup, final Object codeHealthKpiSample) {
    // The descriptions are keyed by date. A date with no entry gives nil, which is still passed to
    // team-sample-with-description.
    Object todays = RT.get(descriptionsLookup, RT.get(codeHealthKpiSample, RT.keyword(null, "date")));
    // partial fixes the day's descriptions as the first argument, so each team map is the second
    // argument.
    Object teamSample = ((IFn) partialFn.getRawRoot()).invoke(teamSampleWithDescriptionVar.getRawRoot(), todays);
    // :kpi is the fetch function and no optional keys are copied. date-value-sample adds the
    // sample's :date.
    Object sample = ((IFn) dateValueSampleVar.getRawRoot()).invoke(codeHealthKpiSample, RT.keyword(null, "kpi"), PersistentVector.EMPTY);
    sample = RT.assoc(sample, RT.keyword(null, "average"), ((IFn) avgCodeHealthVar.getRawRoot()).invoke(codeHealthKpiSample));
    // mapv returns a vector of described teams. A sample without :teams gets an empty vector.
    sample = RT.assoc(sample, RT.keyword(null, "teams"),
        ((IFn) mapvFn.getRawRoot()).invoke(teamSample, RT.get(codeHealthKpiSample, RT.keyword(null, "teams"))));
    Object goals = RT.get(codeHealthKpiSample, goalsKey);
    // :goals is added only when the sample has a non-nil :goals entry, so samples without goals
    // carry no :goals key.
    return goals == null ? sample : RT.assoc(sample, goalsKey, ((IFn) goalsSampleVar.getRawRoot()).invoke(goals));
  }
}
