/*
 * Builds one project's compojure routes for code improvements. GET /refactorings and GET
 * /refactorings.json go to the handlers returned by performed-refactorings and
 * performed-refactorings-json for the project id. GET /improvements-feed.json calls
 * improvements-feed-json with that id.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$performed_refactorings_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var performedRefactoringsVar = RT.var("lorvanor.views.analyses", "performed-refactorings");
  public static final Var performedRefactoringsJsonVar = RT.var("lorvanor.views.analyses", "performed-refactorings-json");
  public static final Var improvementsFeedJsonVar = RT.var("lorvanor.views.analyses", "improvements-feed-json");
  public static final Keyword getKey = RT.keyword(null, "get");

  // The project's performed refactorings (a page and JSON) and its code health improvements feed (JSON)
  @Override
  public Object invoke(final Object projectId) {
    // make-route is fetched once and reused for all three routes.
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    // compojure's routes tries the routes in the order listed, and the first one that returns a
    // response wins.
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, "/refactorings", ((IFn) performedRefactoringsVar.getRawRoot()).invoke(projectId)),
        makeRoute.invoke(getKey, "/refactorings.json", ((IFn) performedRefactoringsJsonVar.getRawRoot()).invoke(projectId)),
        makeRoute.invoke(getKey, "/improvements-feed.json", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // The request is ignored; the feed depends only on the project id captured from the
            // enclosing call.
            return ((IFn) improvementsFeedJsonVar.getRawRoot()).invoke(projectId);
          }
        }));
  }
}
