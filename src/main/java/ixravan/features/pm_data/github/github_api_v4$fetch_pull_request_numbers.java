/*
 * Collects the number and update time of a repository's pull requests, fetched 100 per page by the
 * query from make-pull-requests-numbers-query-fn. That query fn is built with the
 * order-by-update-at-desc value and passed to get-paged-data. get-paged-data takes each reply's
 * repository pullRequests object as the page. It keeps paging while the predicate that
 * ->not-old-enough-fn builds from the search options' :since holds.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_pull_request_numbers extends AFunction {
  public static final String ns = "ixravan.features.pm-data.github.github-api-v4";
  public static final Var getPagedDataVar = RT.var(ns, "get-paged-data");
  public static final Var makeQueryFnVar = RT.var(ns, "make-pull-requests-numbers-query-fn");
  public static final Var notOldEnoughFnVar = RT.var(ns, "->not-old-enough-fn");
  public static final Var orderByVar = RT.var(ns, "order-by-update-at-desc");
  public static final Var compFn = RT.var("clojure.core", "comp");
  public static final Keyword sinceKey = RT.keyword(null, "since");
  public static final Keyword pullRequestsKey = RT.keyword(null, "pullRequests");
  public static final Keyword repositoryKey = RT.keyword(null, "repository");

  // The numbers and update times of the repository's pull requests, newest update first, until older than :since
  @Override
  public Object invoke(final Object apiClient, final Object owner, final Object repo, final Object searchOptions) {
    // comp applies right to left, so (comp :pullRequests :repository) looks up :repository first
    // and then :pullRequests. The fourth argument replaces get-paged-data's default continue?, so
    // the :since predicate alone decides when paging stops.
    return ((IFn) getPagedDataVar.getRawRoot()).invoke(apiClient,
        ((IFn) makeQueryFnVar.getRawRoot()).invoke(owner, repo, orderByVar.getRawRoot()),
        ((IFn) compFn.getRawRoot()).invoke(pullRequestsKey, repositoryKey),
        ((IFn) notOldEnoughFnVar.getRawRoot()).invoke(RT.get(searchOptions, sinceKey)));
  }
}
