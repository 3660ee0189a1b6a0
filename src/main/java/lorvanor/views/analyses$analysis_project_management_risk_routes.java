/*
 * Builds two GET routes for one project's delivery risk. The first reads commit-risk.csv from the
 * request's analysis directory on every request. With the ".json" suffix it answers the rows as
 * JSON objects keyed by the header; otherwise it renders the raw rows as a page. The second route
 * passes the repository name and commit hash from the path to commit-details-as-json-for and
 * returns that result as the response.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$analysis_project_management_risk_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Var zipmapFn = RT.var("clojure.core", "zipmap");
  public static final Var repeatFn = RT.var("clojure.core", "repeat");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Var commitDetailsVar = RT.var("lorvanor.views.analyses", "commit-details-as-json-for");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // The delivery risk of each commit (a page or JSON) and the details of one commit as JSON
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, ((IFn) routeCompileFn.getRawRoot()).invoke("/project-management/risk:ext",
            RT.map(extKey, "|\\.json")), new AFunction() {
              @Override
              public Object invoke(final Object request) {
                // The file is read and parsed anew on each request; nothing is cached, so a
                // rewritten file shows up at once.
                Object rows = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
                    new File((String) RT.get(RT.get(request, analysisKey), dirKey), "commit-risk.csv")));
                // The ext is read from :route-params, and only the exact ".json" selects JSON; the
                // page gets every row, header first.
                if (!".json".equals(RT.get(RT.get(request, routeParamsKey), extKey))) {
                  return ((IFn) renderFn.getRawRoot()).invoke("Delivery risk by commit", rows);
                }
                IFn map = (IFn) mapFn.getRawRoot();
                // Header cells become keywords, repeated once per data row, and zipmap pairs each
                // row with them. For example, [["hash","risk"],["a1","7"]] gives ({:hash "a1",
                // :risk "7"}). Values stay strings, and a short row keeps only the keys it has
                // values for.
                return ((IFn) jsonVar.getRawRoot()).invoke(map.invoke(zipmapFn.getRawRoot(),
                    ((IFn) repeatFn.getRawRoot()).invoke(map.invoke(keywordFn.getRawRoot(), RT.first(rows))), RT.next(rows)));
              }
            }),
        makeRoute.invoke(getKey, "/project-management/commits/:repository-name/:commit-hash", new AFunction() {
          @Override
          public Object invoke(final Object request) {
            Object params = RT.get(request, routeParamsKey);
            return ((IFn) commitDetailsVar.getRawRoot()).invoke(projectId,
                RT.get(params, RT.keyword(null, "repository-name")), RT.get(params, RT.keyword(null, "commit-hash")));
          }
        }));
  }
}
