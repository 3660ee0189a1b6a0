/*
 * Returns a Ring handler with one GET route, /social/teams/code-churn with an optional .csv
 * suffix, served by the handler that result-table builds from team-churn.csv and its title.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$analysis_social_code_churn_by_team_routes extends AFunction {
  public static final Var resultTableFn = RT.var("lorvanor.views.layout", "result-table");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");

  // The code churn by team: a page or CSV
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    IFn compile = (IFn) routeCompileFn.getRawRoot();
    // The ext regex accepts only the empty string or .csv, so the bare path and the path ending in
    // .csv both match and any other suffix finds no match here.
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, compile.invoke("/social/teams/code-churn:ext", RT.map(extKey, "|\\.csv")), ((IFn) resultTableFn.getRawRoot()).invoke("team-churn.csv", "Code churn by team")));
  }
}
