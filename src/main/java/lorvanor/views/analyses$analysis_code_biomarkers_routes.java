/*
 * Builds three GET routes under /code/biomarkers for one project, each taking an optional ".json"
 * suffix. Every handler comes from view, which gathers three inputs: the db-spec from the running
 * system, the id of the :analysis already on the request, and the request params. It passes them
 * to a compute function that closes over projectId and one biomarkers-feature function, then
 * renders the result as a page or JSON. The biomarkers route first checks with file-content-of
 * that the requested file exists.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$analysis_code_biomarkers_routes extends AFunction {
  public static final String biomarkers = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var recommendationsForVar = RT.var(biomarkers, "recommendations-for");
  public static final Var hotspotScoresVar = RT.var(biomarkers, "hotspot-scores");
  public static final Var teamsVar = RT.var(biomarkers, "teams");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var fileContentVar = RT.var("lorvanor.views.analyses", "file-content-of");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword paramsKey = RT.keyword(null, "params");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");

  // A biomarkers view: what view computes from the db-spec, the analysis id and the params, as a page or JSON
  static AFunction view(final String title, final IFn compute) {
    return new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object params = RT.get(request, paramsKey);
        // The system var is dereferenced on each request, so the db-spec comes from whatever
        // system is current at that moment.
        Object data = compute.invoke(RT.get(systemVar.deref(), dbSpecKey), RT.get(RT.get(request, analysisKey), idKey), params);
        // Only the exact ext ".json" in :params selects JSON; an empty or absent ext renders the
        // page under title.
        return ".json".equals(RT.get(params, extKey)) ? ((IFn) jsonVar.getRawRoot()).invoke(data)
            : ((IFn) renderFn.getRawRoot()).invoke(title, data);
      }
    };
  }

  // The code health biomarkers of a hotspot (the file param), the scores of the hotspots (of the team param, if
  // given) and the teams: pages or JSON
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    IFn compile = (IFn) routeCompileFn.getRawRoot();
    // One :ext pattern is shared by all three routes; for example, /code/biomarkers/teams and
    // /code/biomarkers/teams.json both match.
    Object ext = RT.map(extKey, "|\\.json");
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, compile.invoke("/code/biomarkers:ext", ext), new AFunction() {
          // Built once, together with this handler, and reused for every request that passes the
          // file check below.
          final IFn biomarkersView = view("Code health biomarkers", new AFunction() {
            @Override
            public Object invoke(final Object db, final Object analysisId, final Object params) {
              // projectId is inserted second, between the db-spec and the analysis id, in the
              // argument order the feature function takes.
              return ((IFn) recommendationsForVar.getRawRoot()).invoke(db, projectId, analysisId, RT.get(params, RT.keyword(null, "file")));
            }
          });

          // An unknown file (none at the analysed commit, or no repository prefix) answers 404, as the code views do
          @Override
          public Object invoke(final Object request) {
            // file-content-of serves only as an existence test here; the content it returns is
            // dropped.
            return ((IFn) fileContentVar.getRawRoot()).invoke(projectId, RT.get(RT.get(request, analysisKey), idKey),
                RT.get(RT.get(request, paramsKey), RT.keyword(null, "file"))) == null
                ? ((IFn) notFoundFn.getRawRoot()).invoke("Unknown file") : biomarkersView.invoke(request);
          }
        }),
        makeRoute.invoke(getKey, compile.invoke("/code/biomarkers/scores:ext", ext), view("Hotspot scores", new AFunction() {
          @Override
          public Object invoke(final Object db, final Object analysisId, final Object params) {
            // An absent team param is passed on as nil.
            return ((IFn) hotspotScoresVar.getRawRoot()).invoke(db, projectId, analysisId, RT.get(params, RT.keyword(null, "team")));
          }
        })),
        makeRoute.invoke(getKey, compile.invoke("/code/biomarkers/teams:ext", ext), view("Teams", new AFunction() {
          @Override
          public Object invoke(final Object db, final Object analysisId, final Object params) {
            // Params are not used, since the teams depend only on the project and the analysis.
            return ((IFn) teamsVar.getRawRoot()).invoke(db, projectId, analysisId);
          }
        })));
  }
}
