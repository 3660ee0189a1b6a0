/*
 * Redirects to the newest delta analysis recorded for one review in one repository of a project.
 * The remaining params are forwarded as a form-encoded query string. When no delta analysis
 * matches, it answers 404 through ring's not-found.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$redirect_to_latest_delta extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var redirectFn = RT.var("ring.util.response", "redirect");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var formEncodeFn = RT.var("ring.util.codec", "form-encode");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword idKey = RT.keyword(null, "id");

  // A redirect to the newest delta analysis of the review (pull request) in repo, with other-params as its query
  @Override
  public Object invoke(final Object projectId, final Object repo, final Object reviewId, final Object otherParams) {
    // All three filters must match, so the same review id in another repository or project is
    // never picked. Ties on analysis_time go to the higher id.
    Object latest = RT.first(((IFn) queryFn.getRawRoot()).invoke(RT.get(systemVar.deref(), dbSpecKey), RT.vector(
        "SELECT id FROM delta_analyses WHERE project_id = ? AND repository = ? AND review_id = ?"
            + " ORDER BY analysis_time DESC, id DESC LIMIT 1", projectId, repo, reviewId)));
    // A missing match stops here, before any URL is built.
    if (latest == null) {
      return ((IFn) notFoundFn.getRawRoot()).invoke("No delta analysis of " + repo + " review " + reviewId);
    }
    // Example: project 3, delta id 9 and otherParams {"x" "1"} give
    // /projects/3/delta/analyses/9?x=1. An empty or nil map (count 0) adds no query string.
    return ((IFn) redirectFn.getRawRoot()).invoke("/projects/" + projectId + "/delta/analyses/" + RT.get(latest, idKey)
        + (RT.count(otherParams) == 0 ? "" : "?" + ((IFn) formEncodeFn.getRawRoot()).invoke(otherParams)));
  }
}
