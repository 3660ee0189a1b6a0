/*
 * Returns a Ring handler that catches GET requests to the social network paths of individuals or
 * teams and redirects them. projectId is captured when the routes are built, while the redirect
 * target is built for each request from the :id of the request's :analysis map.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$analysis_social_networks_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var explorerRedirectVar = RT.var("lorvanor.views.analyses", "team-code-alignment-explorer-redirect");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword idKey = RT.keyword(null, "id");

  // The old social network links (individuals and teams), redirected to the team-code alignment explorer
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey,
        ((IFn) routeCompileFn.getRawRoot()).invoke("/social/:level/networks*", RT.map(RT.keyword(null, "level"), "individuals|teams")),
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            return ((IFn) explorerRedirectVar.getRawRoot()).invoke(projectId,
                "/analyses/" + RT.get(RT.get(request, analysisKey), idKey));
          }
        }));
  }
}
