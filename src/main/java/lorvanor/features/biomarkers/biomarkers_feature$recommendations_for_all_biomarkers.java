/*
 * Maps every entry of all-markers-for through ->human-readable, with the context fixed by partial,
 * and keeps the hotspot names as keys.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$recommendations_for_all_biomarkers extends AFunction {
  public static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var allMarkersForVar = RT.var(ns, "all-markers-for");
  public static final Var humanReadableVar = RT.var(ns, "->human-readable");
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  public static final Var partialFn = RT.var("clojure.core", "partial");

  // {hotspot-name recommendations} of every pre-calculated hotspot
  @Override
  public Object invoke(final Object context) {
    // The biomarker texts resource is parsed once per hotspot, because ->human-readable reads it
    // on every call.
    return ((IFn) updateValsFn.getRawRoot()).invoke(((IFn) allMarkersForVar.getRawRoot()).invoke(context),
        ((IFn) partialFn.getRawRoot()).invoke(humanReadableVar.getRawRoot(), context));
  }
}
