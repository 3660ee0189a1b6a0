/*
 * Reads a repository's total pull request count with one unpaged request.
 * make-pull-requests-count-query builds the query text from owner and repo. get-data sends it and
 * returns the reply's data map. The count is read from that map's repository, pullRequests,
 * totalCount path.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_pull_request_count extends AFunction {
  public static final Var getDataVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-data");
  public static final Var makeQueryVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-pull-requests-count-query");
  public static final Keyword repositoryKey = RT.keyword(null, "repository");
  public static final Keyword pullRequestsKey = RT.keyword(null, "pullRequests");
  public static final Keyword totalCountKey = RT.keyword(null, "totalCount");

  // The number of the repository's pull requests
  @Override
  public Object invoke(final Object apiClient, final Object owner, final Object repo) {
    Object data = ((IFn) getDataVar.getRawRoot()).invoke(apiClient, ((IFn) makeQueryVar.getRawRoot()).invoke(owner, repo));
    // RT.get returns nil at any missing level, so a reply without a repository gives nil instead
    // of throwing.
    return RT.get(RT.get(RT.get(data, repositoryKey), pullRequestsKey), totalCountKey);
  }
}
