package ixravan.features.config;

import clojure.lang.AFunction;

public final class pr_config$bitbucket_server_api_url_fix extends AFunction {
  public static final String restPath = "/rest/api/1.0";

  // The Bitbucket Server REST base of a user's URL: trimmed, no trailing /, ending in /rest/api/1.0; blank as is
  @Override
  public Object invoke(final Object url) {
    if (url == null || ((String) url).isBlank()) {
      return url;
    }
    String base = ((String) url).strip().replaceAll("/+$", "");
    return base.endsWith(restPath) ? base : base + restPath;
  }
}
