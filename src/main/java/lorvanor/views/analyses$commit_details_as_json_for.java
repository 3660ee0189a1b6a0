/*
 * Looks up a commit's details through commit-details-for and returns them as a JSON response, or a
 * 404 when that lookup yields nil.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$commit_details_as_json_for extends AFunction {
  public static final Var commitDetailsVar = RT.var("lorvanor.views.analyses", "commit-details-for");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");

  // The commit's details as a JSON response, or a 404 for an unknown repository or commit
  @Override
  public Object invoke(final Object projectId, final Object repositoryName, final Object commitHash) {
    Object details = ((IFn) commitDetailsVar.getRawRoot()).invoke(projectId, repositoryName, commitHash);
    // Only nil triggers the 404. An empty map, or any other value, is still sent as JSON.
    return details == null ? ((IFn) notFoundFn.getRawRoot()).invoke("Unknown commit")
        : ((IFn) jsonVar.getRawRoot()).invoke(details);
  }
}
