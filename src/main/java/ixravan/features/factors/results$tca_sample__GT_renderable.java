/*
 * Renders a tca sample with date-value-sample, using :kpi and no optional keys, then adds its
 * :teams, each rendered with tca-teams->renderable.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$tca_sample__GT_renderable extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var dateValueSampleVar = RT.var(ns, "date-value-sample");
  public static final Var tcaTeamsToRenderableVar = RT.var(ns, "tca-teams->renderable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");

  // A renderable team-code alignment sample with its teams
  @Override
  public Object invoke(final Object sample) {
    Object renderable = ((IFn) dateValueSampleVar.getRawRoot()).invoke(sample, RT.keyword(null, "kpi"), PersistentVector.EMPTY);
    // The :teams value is read from the original sample, not the rendered one; a sample without
    // teams gets an empty vector, so :teams is always present.
    return RT.assoc(renderable, RT.keyword(null, "teams"),
        ((IFn) mapvFn.getRawRoot()).invoke(tcaTeamsToRenderableVar.getRawRoot(), RT.get(sample, RT.keyword(null, "teams"))));
  }
}
