/*
 * Builds the project's route for the organization view: one GET on /architecture/organization,
 * handled by the layout's result table over component-teams.csv.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$analysis_architectural_organization_routes extends AFunction {
  public static final Var resultTableFn = RT.var("lorvanor.views.layout", "result-table");
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Keyword getKey = RT.keyword(null, "get");

  // The organization: each component's ownership by team, a page
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    // The path is a plain string with no :ext parameter, so only the bare path matches;
    // result-table runs once, when the routes are built.
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, "/architecture/organization", ((IFn) resultTableFn.getRawRoot()).invoke("component-teams.csv", "Organization")));
  }
}
