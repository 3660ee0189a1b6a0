/*
 * Builds a function that renders the GitHub GraphQL pull-requests query for one repository,
 * leaving only the paging part open so each page can be requested in turn.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_pull_requests_query_fn extends AFunction {
  public static final String query = "{repository(owner: \"%s\", name: \"%s\") {pullRequests(first: 50 %s orderBy: %s) "
      + "{pageInfo {hasNextPage endCursor} nodes {number title url state createdAt updatedAt closedAt mergedAt "
      + "author {login} baseRefName headRefName}}}}";

  // A fn of the paging part that makes the pull requests query, 50 a page
  @Override
  public Object invoke(final Object owner, final Object repo, final Object orderBy) {
    return new AFunction() {
      @Override
      public Object invoke(final Object paging) {
        // The %s slots are filled in this order: owner, repo, paging, orderBy; each value is
        // inserted as given, with no escaping.
        return String.format(query, owner, repo, paging, orderBy);
      }
    };
  }
}
