package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class github_api_v4$continue_QMARK_ extends AFunction {
  public static final Keyword pageInfoKey = RT.keyword(null, "pageInfo");
  public static final Keyword hasNextPageKey = RT.keyword(null, "hasNextPage");

  // True when the page of data says there is a next page
  @Override
  public Object invoke(final Object data) {
    return RT.get(RT.get(data, pageInfoKey), hasNextPageKey);
  }
}
