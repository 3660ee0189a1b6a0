/*
 * Resolves the project for a request and returns the handler to use for it. The :project-id route
 * param is parsed and checked against the projects table. A known id yields the analysis, delta
 * and refactoring route groups built for that id and combined in that order, and anything else
 * yields a handler that answers 404.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$fn__98935 extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var parseLongFn = RT.var("clojure.core", "parse-long");
  public static final Var constantlyFn = RT.var("clojure.core", "constantly");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var analysisRoutesVar = RT.var("lorvanor.views.analyses", "analysis-routes");
  public static final Var deltaRoutesVar = RT.var("lorvanor.views.analyses", "delta-analysis-routes");
  public static final Var refactoringsRoutesVar = RT.var("lorvanor.views.analyses", "performed-refactorings-routes");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword projectIdKey = RT.keyword(null, "project-id");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");

  // The body of the /:project-id context: the project's route groups, or a 404 for an unknown project
  @Override
  public Object invoke(final Object request) {
    // parse-long gives nil for a non-numeric segment such as abc. That skips the query and leads
    // to the 404.
    Object projectId = ((IFn) parseLongFn.getRawRoot()).invoke(RT.get(RT.get(request, routeParamsKey), projectIdKey));
    Object project = projectId == null ? null : RT.first(((IFn) queryFn.getRawRoot()).invoke(
        RT.get(systemVar.deref(), dbSpecKey), RT.vector("SELECT id FROM projects WHERE id = ?", projectId)));
    if (project == null) {
      // The 404 response is wrapped in constantly because this branch, like the other one, must
      // return a handler rather than a response. Every request under an unknown project then
      // receives the same 404.
      return ((IFn) constantlyFn.getRawRoot()).invoke(((IFn) notFoundFn.getRawRoot()).invoke("Unknown project"));
    }
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) analysisRoutesVar.getRawRoot()).invoke(projectId),
        ((IFn) deltaRoutesVar.getRawRoot()).invoke(projectId), ((IFn) refactoringsRoutesVar.getRawRoot()).invoke(projectId));
  }
}
