/*
 * Rebuilds a split trend as one vector: keep-properties, built from the two key vectors, filters
 * the earlier samples, and remove-sub-kpi-name treats the last one, which is appended at the end.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$prepare_samples_for_projects_page extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var keepPropertiesVar = RT.var(ns, "keep-properties");
  public static final Var removeSubKpiNameVar = RT.var(ns, "remove-sub-kpi-name");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Object samplePropsToKeep = RT.vector(RT.keyword(null, "date"), RT.keyword(null, "kpi"), RT.keyword(null, "kpis"));
  public static final Object deliveryPropsToKeep = RT.vector(RT.keyword(null, "kpi"));

  // Removes data not used by the UI for all samples except the last one, which keeps all but its sub-kpi names
  @Override
  public Object invoke(final Object split) {
    Object keep = ((IFn) keepPropertiesVar.getRawRoot()).invoke(samplePropsToKeep, deliveryPropsToKeep);
    // mapv gives a vector even for nil other-samples, which is what butlast yields for a
    // one-sample trend.
    Object samples = ((IFn) mapvFn.getRawRoot()).invoke(keep, RT.get(split, RT.keyword(null, "other-samples")));
    Object last = RT.get(split, RT.keyword(null, "last-sample"));
    // cons on a vector appends, so the last sample stays last; a nil last sample, as an empty
    // trend yields, leaves just the mapped vector.
    return last == null ? samples : ((IPersistentCollection) samples).cons(((IFn) removeSubKpiNameVar.getRawRoot()).invoke(last));
  }
}
