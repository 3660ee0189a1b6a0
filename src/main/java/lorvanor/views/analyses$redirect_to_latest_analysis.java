/*
 * Finds the project's newest analysis in the database held by lorvanor.main/system and redirects
 * to that analysis's URL, optionally extended by a sub-path and a query string. When the project
 * has no analysis yet, it answers with a rendered page carrying status 404 instead.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$redirect_to_latest_analysis extends AFunction {
  /**
   * system is dereferenced on every call, so the database spec is read from its current value at
   * request time.
   */
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var redirectFn = RT.var("ring.util.response", "redirect");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword statusKey = RT.keyword(null, "status");

  // A redirect to the project's latest analysis
  @Override
  public Object invoke(final Object projectId) {
    // The one-argument form redirects to the analysis root with neither a sub-path nor a query
    // string.
    return invoke(projectId, null, null);
  }

  // A redirect to sub-path (with query-string) of the project's latest analysis, or a 404 page without one
  @Override
  public Object invoke(final Object projectId, final Object subPath, final Object queryString) {
    // The newest analysis is the one with the latest analysis_time, and the higher id breaks ties.
    // With LIMIT 1, first yields that single row, or nil when the project has none.
    Object latest = RT.first(((IFn) queryFn.getRawRoot()).invoke(RT.get(systemVar.deref(), dbSpecKey), RT.vector(
        "SELECT id FROM analyses WHERE project_id = ? ORDER BY analysis_time DESC, id DESC LIMIT 1", projectId)));
    if (latest == null) {
      // render's response gets :status replaced with 404, keeping its page body.
      return RT.assoc(((IFn) renderFn.getRawRoot()).invoke("No analysis yet",
          "Project " + projectId + " has no analysis yet."), statusKey, 404);
    }
    // Example: project 7, analysis 42, subPath "code/hotspots" and queryString "a=1" give
    // /projects/7/analyses/42/code/hotspots?a=1. A nil or empty subPath adds no segment, and a nil
    // queryString adds no "?".
    String location = "/projects/" + projectId + "/analyses/" + RT.get(latest, idKey)
        + (subPath == null || "".equals(subPath) ? "" : "/" + subPath) + (queryString == null ? "" : "?" + queryString);
    return ((IFn) redirectFn.getRawRoot()).invoke(location);
  }
}
