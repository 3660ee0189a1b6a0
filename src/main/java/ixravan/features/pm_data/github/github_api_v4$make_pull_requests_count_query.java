package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_pull_requests_count_query extends AFunction {
  public static final String query = "{repository(owner: \"%s\", name: \"%s\") {pullRequests {totalCount}}}";

  // The query of the repository's number of pull requests
  @Override
  public Object invoke(final Object owner, final Object repo) {
    return String.format(query, owner, repo);
  }
}
