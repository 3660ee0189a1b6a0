/*
 * Finishes a check run by sending update-check-run a body with status completed, the given
 * conclusion, the output, a details link and the completion time.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

public final class delta$close_delta extends AFunction {
  public static final Var updateCheckRunVar = RT.var("ixravan.features.repository-provider.github.delta", "update-check-run");

  // Completes the check run with the conclusion status, the output text and a link to the result
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object status, final Object output, final Object resultUrl) {
    // completed_at is the current UTC instant truncated to whole seconds. Instant.toString then
    // prints ISO-8601 text with no fractional part, ending in Z.
    return ((IFn) updateCheckRunVar.getRawRoot()).invoke(f, providerRef, RT.mapUniqueKeys(
        RT.keyword(null, "status"), "completed", RT.keyword(null, "conclusion"), status,
        RT.keyword(null, "details_url"), resultUrl, RT.keyword(null, "output"), output,
        RT.keyword(null, "completed_at"), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()));
  }
}
