/*
 * Builds the whole route tree for one project's analyses. Each name in groups is resolved in the
 * analyses namespace and called with projectId. Those route sets, together with the analysis page
 * and its dashboard.json, are combined once into analysisViews. The outer routes list the analyses
 * and redirect to the latest one. The /analyses/:analysis-id context loads that project's analysis
 * row on each request, answers 404 if it is absent, and otherwise runs analysisViews with the row
 * under :analysis, where the views read its id or dir.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class analyses$analysis_routes extends AFunction {
  public static final String ns = "lorvanor.views.analyses";
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var parseLongFn = RT.var("clojure.core", "parse-long");
  public static final Var constantlyFn = RT.var("clojure.core", "constantly");
  public static final Var applyFn = RT.var("clojure.core", "apply");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var makeContextFn = RT.var("compojure.core", "make-context");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = RT.var(ns, "response-ok-json-with");
  public static final Var factorDataFn = RT.var("ixravan.features.factors.results", "factor-data-for");
  public static final Var latestVar = RT.var(ns, "redirect-to-latest-analysis");
  /**
   * Order matters: compojure routes tries handlers in turn and the first non-nil response wins, so
   * an earlier group shadows a later one on the same path. A name whose var holds no function
   * fails when invoke builds the routes.
   */
  public static final String[] groups = {"analysis-code-biomarkers-routes", "analysis-social-networks-routes",
      "analysis-social-modus-operandi-routes", "analysis-social-knowledge-routes", "analysis-social-team-routes",
      "analysis-social-parallel-development-routes", "analysis-social-code-churn-by-author-routes",
      "analysis-social-code-churn-by-team-routes", "analysis-code-warnings-routes-cloud-compat",
      "analysis-social-warnings-routes", "analysis-architectural-routes", "analysis-architectural-hotspots-routes",
      "analysis-architectural-organization-routes", "analysis-architectural-temporal-coupling-routes",
      "analysis-project-management-routes", "analysis-project-management-risk-routes", "pr-statistics-routes",
      "simulation-routes", "analysis-code-hotspots-view-code", "analysis-code-hotspots-source-code",
      "analysis-process-measures", "code-churn-routes", "hotspots-routes", "coupling-routes", "code-coverage-routes"};
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword analysisIdKey = RT.keyword(null, "analysis-id");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");
  public static final Keyword starKey = RT.keyword(null, "*");
  public static final Keyword queryStringKey = RT.keyword(null, "query-string");
  /**
   * Compiled once with the class. :analysis-id takes one path segment and __path-info takes the
   * rest, which is empty or starts with a slash; for example, /analyses/12/process-measures gives
   * "12" and "/process-measures".
   */
  public static final Object analysisContext = ((IFn) routeCompileFn.getRawRoot()).invoke(
      "/analyses/:analysis-id:__path-info", RT.map(RT.keyword(null, "__path-info"), "|/.*"));

  private static Object query(final Object... sqlAndParams) {
    // Runs one parameterised query against the db-spec of the system current at call time, passing
    // the SQL and its parameters in one vector as clojure.java.jdbc takes them.
    return ((IFn) queryFn.getRawRoot()).invoke(RT.get(systemVar.deref(), dbSpecKey), RT.vector(sqlAndParams));
  }

  // The project's analyses: their list, the latest-analysis redirects and, per analysis, its page, its four
  // factors dashboard data and every analysis view
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    List<Object> views = new ArrayList<>();
    for (String group : groups) {
      views.add(((IFn) RT.var(ns, group).getRawRoot()).invoke(projectId));
    }
    views.add(makeRoute.invoke(getKey, "/", new AFunction() {
      @Override
      public Object invoke(final Object request) {
        return ((IFn) renderFn.getRawRoot()).invoke("Analysis", RT.get(request, analysisKey));
      }
    }));
    views.add(makeRoute.invoke(getKey, "/dashboard.json", new AFunction() {
      @Override
      public Object invoke(final Object request) {
        return ((IFn) jsonVar.getRawRoot()).invoke(((IFn) factorDataFn.getRawRoot()).invoke(
            RT.get(RT.get(request, analysisKey), dirKey)));
      }
    }));
    // Combined once per call to invoke, so the group route sets are built a single time and shared
    // by every analysis of the project.
    Object analysisViews = ((IFn) applyFn.getRawRoot()).invoke(routesFn.getRawRoot(), views);
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, "/analyses", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // Newest first; the id orders analyses that share the same time.
            return ((IFn) renderFn.getRawRoot()).invoke("Analyses", query(
                "SELECT id, analysis_time FROM analyses WHERE project_id = ? ORDER BY analysis_time DESC, id DESC", projectId));
          }
        }),
        makeRoute.invoke(getKey, "/analyses/latest", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // These routes are listed before the context, so "latest" reaches them instead of
            // being parsed as an analysis id.
            return ((IFn) latestVar.getRawRoot()).invoke(projectId);
          }
        }),
        makeRoute.invoke(getKey, "/analyses/latest/*", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // Passes on the wildcard remainder and the raw query string; for example,
            // /analyses/latest/code/biomarkers.json?file=a gives "code/biomarkers.json" and
            // "file=a".
            return ((IFn) latestVar.getRawRoot()).invoke(projectId, RT.get(RT.get(request, routeParamsKey), starKey),
                RT.get(request, queryStringKey));
          }
        }),
        ((IFn) makeContextFn.getRawRoot()).invoke(analysisContext, "/analyses/:analysis-id", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // parse-long gives nil for a non-numeric id such as "12x", which skips the query and
            // answers 404.
            Object id = ((IFn) parseLongFn.getRawRoot()).invoke(RT.get(RT.get(request, routeParamsKey), analysisIdKey));
            // Matching on project_id as well means an analysis of another project counts as
            // unknown here.
            Object analysis = id == null ? null
                : RT.first(query("SELECT * FROM analyses WHERE id = ? AND project_id = ?", id, projectId));
            if (analysis == null) {
              // The context expects a handler back, so the 404 is wrapped with constantly and
              // answers every path under an unknown analysis.
              return ((IFn) constantlyFn.getRawRoot()).invoke(((IFn) notFoundFn.getRawRoot()).invoke("Unknown analysis"));
            }
            return new AFunction() {
              @Override
              public Object invoke(final Object req) {
                // req is the request as the context passes it on, with the path narrowed to what
                // follows the id; the loaded row is added under :analysis.
                return ((IFn) analysisViews).invoke(RT.assoc(req, analysisKey, analysis));
              }
            };
          }
        }));
  }
}
