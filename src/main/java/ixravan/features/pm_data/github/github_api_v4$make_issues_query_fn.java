package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_issues_query_fn extends AFunction {
  public static final String query = "{repository(owner: \"%s\", name: \"%s\") {issues(first: 100 %s %s orderBy: %s) "
      + "{pageInfo {hasNextPage endCursor} nodes {number title url state createdAt updatedAt closedAt "
      + "labels(first: 100) {nodes {name}}}}}}";

  // A fn of the paging part that makes the issues query of the repository with the filters and order
  @Override
  public Object invoke(final Object owner, final Object repo, final Object filters, final Object orderBy) {
    return new AFunction() {
      @Override
      public Object invoke(final Object paging) {
        return String.format(query, owner, repo, paging, filters, orderBy);
      }
    };
  }
}
