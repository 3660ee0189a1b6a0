/*
 * Runs a paged issue search for the given ticket ids in one repository and returns the matching
 * issue nodes from all pages. make-specific-issues-query-fn turns owner, repo and ids into a
 * paging query fn. The bare :search keyword serves as the data fn, so each reply's search object
 * is the page.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_specific_issues extends AFunction {
  public static final Var getPagedDataVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-paged-data");
  public static final Var makeQueryFnVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-specific-issues-query-fn");
  public static final Keyword searchKey = RT.keyword(null, "search");

  // The issues that a full-text search for the ticket ids finds in the repository
  @Override
  public Object invoke(final Object apiClient, final Object owner, final Object repo, final Object ticketIds) {
    // Only three arguments are passed, so get-paged-data falls back to its default continue? test.
    return ((IFn) getPagedDataVar.getRawRoot()).invoke(apiClient,
        ((IFn) makeQueryFnVar.getRawRoot()).invoke(owner, repo, ticketIds), searchKey);
  }
}
