package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$post_delta_pending extends AFunction {
  public static final Var updateCheckRunVar = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");

  // Marks the existing check run in progress, linked to where the result will be
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object resultUrl) {
    // Only status and details_url are sent, so the pending run already links to where the result
    // will appear.
    return ((IFn) updateCheckRunVar.getRawRoot()).invoke(f, providerRef,
        RT.mapUniqueKeys(RT.keyword(null, "status"), "in_progress", RT.keyword(null, "details_url"), resultUrl));
  }
}
