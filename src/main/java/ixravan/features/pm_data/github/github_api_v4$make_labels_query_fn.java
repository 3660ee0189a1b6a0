package ixravan.features.pm_data.github;

import clojure.lang.AFunction;

public final class github_api_v4$make_labels_query_fn extends AFunction {
  public static final String query = "{repository(owner: \"%s\", name: \"%s\") {labels(first: 100 %s) "
      + "{pageInfo {hasNextPage endCursor} nodes {name}}}}";

  // A fn of the paging part that makes the labels query of the repository
  @Override
  public Object invoke(final Object owner, final Object repo) {
    return new AFunction() {
      @Override
      public Object invoke(final Object paging) {
        return String.format(query, owner, repo, paging);
      }
    };
  }
}
