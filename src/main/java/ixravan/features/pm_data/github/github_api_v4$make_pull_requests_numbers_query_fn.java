package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_pull_requests_numbers_query_fn extends AFunction {
  public static final String query = "{repository(owner: \"%s\", name: \"%s\") {pullRequests(first: 100 %s orderBy: %s) "
      + "{pageInfo {hasNextPage endCursor} nodes {number updatedAt}}}}";

  // A fn of the paging part that makes the query of the pull requests' numbers and update times
  @Override
  public Object invoke(final Object owner, final Object repo, final Object orderBy) {
    return new AFunction() {
      @Override
      public Object invoke(final Object paging) {
        return String.format(query, owner, repo, paging, orderBy);
      }
    };
  }
}
