package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$pr_for_external_id extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");

  // GETs the pull request whose API URL create-check-run set as the check run's external_id
  @Override
  public Object invoke(final Object authedClient, final Object externalId) {
    // externalId is an absolute URL, so request uses it as is instead of prefixing the client's
    // :api-url.
    return ((IFn) requestVar.getRawRoot()).invoke(authedClient, RT.keyword(null, "get"), externalId);
  }
}
