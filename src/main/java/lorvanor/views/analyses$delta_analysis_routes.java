/*
 * Returns a Ring handler with two GET routes for delta analyses, both bound to the projectId given
 * when the routes are built. The first route passes the repository, review id and query params to
 * redirect-to-latest-delta. The second loads one stored delta result of this project from the
 * database, parses its JSON and renders it, or answers 404 when no row is found.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$delta_analysis_routes extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var parseLongFn = RT.var("clojure.core", "parse-long");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var latestDeltaVar = RT.var("lorvanor.views.analyses", "redirect-to-latest-delta");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword resultKey = RT.keyword(null, "result");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");

  // The delta analyses of the project's reviews: the newest one of a review (a redirect) and one result (a page)
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, "/delta/:repository/:review-id/latest", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            Object params = RT.get(request, routeParamsKey);
            return ((IFn) latestDeltaVar.getRawRoot()).invoke(projectId, RT.get(params, RT.keyword(null, "repository")),
                RT.get(params, RT.keyword(null, "review-id")), RT.get(request, RT.keyword(null, "query-params")));
          }
        }),
        makeRoute.invoke(getKey, "/delta/analyses/:delta-id", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // parse-long yields nil for a non-numeric id such as abc. The query then compares id
            // with NULL, which matches no row, so the request ends in the 404.
            Object id = ((IFn) parseLongFn.getRawRoot()).invoke(RT.get(RT.get(request, routeParamsKey), RT.keyword(null, "delta-id")));
            // Filtering on project_id as well means a delta id that belongs to another project
            // also gets the 404.
            Object delta = RT.first(((IFn) queryFn.getRawRoot()).invoke(RT.get(systemVar.deref(), dbSpecKey), RT.vector(
                "SELECT CAST(result AS VARCHAR) AS result FROM delta_analyses WHERE id = ? AND project_id = ?", id, projectId)));
            // Passing keyword as key-fn turns the JSON's string keys into keywords before
            // rendering. The title carries the parsed id, for example Delta analysis 42.
            return delta == null ? ((IFn) notFoundFn.getRawRoot()).invoke("Unknown delta analysis")
                : ((IFn) renderFn.getRawRoot()).invoke("Delta analysis " + id,
                    ((IFn) readStrFn.getRawRoot()).invoke(RT.get(delta, resultKey), keyFnKey, keywordFn.getRawRoot()));
          }
        }));
  }
}
