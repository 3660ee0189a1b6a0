/*
 * Runs a cursor-paged GraphQL query to the end and joins the nodes of all pages into one vector.
 * For each page, the caller's queryFn turns a paging fragment into query text and get-data fetches
 * it. dataFn then picks out the page object holding :nodes and :pageInfo. continueFn decides after
 * each page whether another request is made.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$get_paged_data extends AFunction {
  public static final Var getDataVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "get-data");
  public static final Var continueVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "continue?");
  public static final Var intoFn = RT.var("clojure.core", "into");
  public static final Keyword nodesKey = RT.keyword(null, "nodes");
  public static final Keyword pageInfoKey = RT.keyword(null, "pageInfo");
  public static final Keyword endCursorKey = RT.keyword(null, "endCursor");

  // Pages with continue? as long as there is a next page
  @Override
  public Object invoke(final Object apiClient, final Object queryFn, final Object dataFn) {
    // Uses the namespace's continue? as the stop test.
    return invoke(apiClient, queryFn, dataFn, continueVar.getRawRoot());
  }

  // Queries page after page (paging "" first, then after: "<endCursor>") while continue-fn says so; all :nodes
  @Override
  public Object invoke(final Object apiClient, final Object queryFn, final Object dataFn, final Object continueFn) {
    Object nodes = PersistentVector.EMPTY;
    // The fragment is empty on the first request, so the query carries no after argument.
    String paging = "";
    while (true) {
      Object data = ((IFn) getDataVar.getRawRoot()).invoke(apiClient, ((IFn) queryFn).invoke(paging));
      Object page = ((IFn) dataFn).invoke(data);
      // into appends each page's nodes in page order; a page without :nodes adds nothing.
      nodes = ((IFn) intoFn.getRawRoot()).invoke(nodes, RT.get(page, nodesKey));
      // The stop test runs after the page's nodes are added, so the final page's nodes are kept.
      if (!RT.booleanCast(((IFn) continueFn).invoke(page))) {
        return nodes;
      }
      // For example, endCursor abc becomes the fragment after: "abc" for the next request.
      paging = "after: \"" + RT.get(RT.get(page, pageInfoKey), endCursorKey) + "\"";
    }
  }
}
