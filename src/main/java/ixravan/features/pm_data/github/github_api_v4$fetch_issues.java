/*
 * Fetches issues page by page through get-paged-data, with a query from make-issues-query-fn that
 * carries the optional label and since filters and the order-by-update-at-desc ordering.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_issues extends AFunction {
  public static final String ns = "ixravan.features.pm-data.github.github-api-v4";
  public static final Var getPagedDataVar = RT.var(ns, "get-paged-data");
  public static final Var makeQueryFnVar = RT.var(ns, "make-issues-query-fn");
  public static final Var joinDoubleQuotedVar = RT.var(ns, "join-double-quoted");
  public static final Var orderByVar = RT.var(ns, "order-by-update-at-desc");
  public static final Var compFn = RT.var("clojure.core", "comp");
  public static final Keyword labelsKey = RT.keyword(null, "labels");
  public static final Keyword sinceKey = RT.keyword(null, "since");
  public static final Keyword issuesKey = RT.keyword(null, "issues");
  public static final Keyword repositoryKey = RT.keyword(null, "repository");

  // The repository's issues, newest update first, with any of the search-options' :labels, updated from :since on
  @Override
  public Object invoke(final Object apiClient, final Object owner, final Object repo, final Object searchOptions) {
    Object labels = RT.get(searchOptions, labelsKey);
    Object since = RT.get(searchOptions, sinceKey);
    // Each filter is added only when set, and RT.seq makes an empty labels collection count as
    // absent. The labels part ends with a space before any filterBy part, so with only :since s
    // the text is filterBy: {since: "s"}.
    String filters = (RT.seq(labels) == null ? "" : "labels: [" + ((IFn) joinDoubleQuotedVar.getRawRoot()).invoke(", ", labels) + "] ")
        + (since == null ? "" : "filterBy: {since: \"" + since + "\"}");
    // comp applies right to left, so the extractor reads (:issues (:repository data)).
    return ((IFn) getPagedDataVar.getRawRoot()).invoke(apiClient,
        ((IFn) makeQueryFnVar.getRawRoot()).invoke(owner, repo, filters, orderByVar.getRawRoot()),
        ((IFn) compFn.getRawRoot()).invoke(issuesKey, repositoryKey));
  }
}
