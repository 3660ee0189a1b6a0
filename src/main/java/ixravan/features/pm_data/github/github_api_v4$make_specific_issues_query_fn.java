package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$make_specific_issues_query_fn extends AFunction {
  public static final Var joinFn = RT.var("clojure.string", "join");
  /**
   * Four %s slots, in order: owner, repo, the joined ids and paging. Each page holds at most 100
   * issues.
   */
  public static final String query = "{search(query: \"repo:%s/%s is:issue %s\", type: ISSUE, first: 100 %s) "
      + "{pageInfo {hasNextPage endCursor} nodes {... on Issue {number title url state createdAt updatedAt closedAt "
      + "labels(first: 100) {nodes {name}}}}}}";

  // A fn of the paging part that makes a full-text issue search for the ticket ids in the repository
  @Override
  public Object invoke(final Object owner, final Object repo, final Object ticketIds) {
    // The ids are joined by spaces once, not once per page.
    final Object ids = ((IFn) joinFn.getRawRoot()).invoke(" ", ticketIds);
    return new AFunction() {
      @Override
      public Object invoke(final Object paging) {
        return String.format(query, owner, repo, ids, paging);
      }
    };
  }
}
