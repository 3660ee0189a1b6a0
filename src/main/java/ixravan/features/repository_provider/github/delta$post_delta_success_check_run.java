/*
 * Completes the check run with the delta result. It passes update-check-run the body that
 * result->checkrun-data builds from the provider reference, the presentable pull request and the
 * review error.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$post_delta_success_check_run extends AFunction {
  public static final Var updateCheckRunVar = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");
  public static final Var resultToCheckrunDataVar = RT.var("ixravan.features.repository-provider.github.delta", "result->checkrun-data");

  // Completes the check run with the delta result: conclusion, summary and annotations
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object prPresentable, final Object reviewError) {
    // reviewError is passed through as it is, and result->checkrun-data shapes the body from it. f
    // and providerRef reach update-check-run unchanged.
    return ((IFn) updateCheckRunVar.getRawRoot()).invoke(f, providerRef,
        ((IFn) resultToCheckrunDataVar.getRawRoot()).invoke(providerRef, prPresentable, reviewError));
  }
}
