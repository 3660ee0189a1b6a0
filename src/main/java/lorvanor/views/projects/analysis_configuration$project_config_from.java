/*
 * Assembles the whole project config from the form params. Each of the six params functions
 * returns a map, and these maps are merged in turn. Four more keys are then set from their own
 * functions. Every function is looked up through its var's root at call time, so a redefined var
 * is picked up.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$project_config_from extends AFunction {
  public static final String ns = "lorvanor.views.projects.analysis-configuration";
  /**
   * Order matters only where two of these maps share a key. conj of a map onto a map merges it, so
   * the later map's value wins.
   */
  public static final Var[] paramsVars = {RT.var(ns, "exclusions-filters-params"), RT.var(ns, "hotspots-params"),
      RT.var(ns, "delta-params"), RT.var(ns, "branch-params"), RT.var(ns, "pair-programming-params"),
      RT.var(ns, "pm-and-delivery-params")};
  public static final Var csvArchitecturalImportVar = RT.var(ns, "csv-architectural-import");
  public static final Var temporalCouplingFiltersVar = RT.var(ns, "temporal-coupling-filters-from");
  public static final Var ticketIdUriTemplateVar = RT.var(ns, "ticket-id-uri-template-from");
  public static final Var codeCommentsVar = RT.var(ns, "code-comments-biomarker-config-from");

  // The project config of the configuration form's params
  @Override
  public Object invoke(final Object params) {
    IPersistentMap config = RT.map();
    for (Var v : paramsVars) {
      config = (IPersistentMap) RT.conj(config, ((IFn) v.getRawRoot()).invoke(params));
    }
    // These assocs come last, so they replace any same key that one of the params maps set.
    return config
        .assoc(RT.keyword(null, "architectural-components"), ((IFn) csvArchitecturalImportVar.getRawRoot()).invoke(params))
        .assoc(RT.keyword(null, "temporal-coupling-filters"), ((IFn) temporalCouplingFiltersVar.getRawRoot()).invoke(params))
        .assoc(RT.keyword(null, "ticket-id-uri-template"), ((IFn) ticketIdUriTemplateVar.getRawRoot()).invoke(params))
        .assoc(RT.keyword(null, "code-comments-biomarker-config"), ((IFn) codeCommentsVar.getRawRoot()).invoke(params));
  }
}
