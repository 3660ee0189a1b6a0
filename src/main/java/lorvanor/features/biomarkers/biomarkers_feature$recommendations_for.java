/*
 * Produces the page data of a single hotspot. It recreates the analysis context and looks the
 * hotspot up in the pre-calculated biomarkers, and if it is missing, scores it on demand from git.
 * Either way, the markers go through ->presentation with a line-to-URL fn for this hotspot and the
 * engine's supported extensions.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$recommendations_for extends AFunction {
  public static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var recreateAnalysisContextFromVar = RT.var(ns, "recreate-analysis-context-from");
  public static final Var allMarkersForVar = RT.var(ns, "all-markers-for");
  public static final Var calculateCodeHealthOnDemandVar = RT.var(ns, "calculate-code-health-on-demand");
  public static final Var presentationVar = RT.var(ns, "->presentation");
  public static final Var makeSourceCodeUrlFnVar = RT.var(ns, "make-source-code-url-fn");
  public static final Var supportedFileTypesVar = RT.var(ns, "supported-file-types");

  // The hotspot's pre-calculated biomarkers, or else calculated on demand, made presentable with recommendations
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId, final Object hotspotName) {
    Object context = ((IFn) recreateAnalysisContextFromVar.getRawRoot()).invoke(dbSpec, projectId, analysisId);
    Object markers = RT.get(((IFn) allMarkersForVar.getRawRoot()).invoke(context), hotspotName);
    // A nil lookup covers both an unknown name and a file that biomarkers.json lacks. The
    // on-demand path then needs the name to contain a slash.
    if (markers == null) {
      markers = ((IFn) calculateCodeHealthOnDemandVar.getRawRoot()).invoke(dbSpec, projectId, analysisId, context, hotspotName);
    }
    // Both sources provide the score, language and findings keys that ->presentation reads.
    return ((IFn) presentationVar.getRawRoot()).invoke(context, projectId,
        ((IFn) makeSourceCodeUrlFnVar.getRawRoot()).invoke(hotspotName), markers,
        ((IFn) supportedFileTypesVar.getRawRoot()).invoke(), hotspotName);
  }
}
