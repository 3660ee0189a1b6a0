/*
 * Fetches a repository's labels page by page through get-paged-data, with a query from
 * make-labels-query-fn and no filters.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$fetch_labels extends AFunction {
  public static final Var getPagedDataVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-paged-data");
  public static final Var makeQueryFnVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "make-labels-query-fn");
  public static final Var compFn = RT.var("clojure.core", "comp");
  public static final Keyword labelsKey = RT.keyword(null, "labels");
  public static final Keyword repositoryKey = RT.keyword(null, "repository");

  // All the repository's labels
  @Override
  public Object invoke(final Object apiClient, final Object owner, final Object repo) {
    // comp applies right to left, so the extractor reads (:labels (:repository data)), the same
    // pattern fetch-issues uses for issues.
    return ((IFn) getPagedDataVar.getRawRoot()).invoke(apiClient, ((IFn) makeQueryFnVar.getRawRoot()).invoke(owner, repo),
        ((IFn) compFn.getRawRoot()).invoke(labelsKey, repositoryKey));
  }
}
