/*
 * Builds the continue test for paged fetching: with no since it is plain continue?, otherwise a
 * closure that also checks the last node of each page against since.
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;

public final class github_api_v4$__GT_not_old_enough_fn extends AFunction {
  public static final Var continueVar = RT.var("ixravan.features.pm-data.github.github-api-v4", "continue?");
  public static final Var lastFn = RT.var("clojure.core", "last");
  public static final Keyword nodesKey = RT.keyword(null, "nodes");
  public static final Keyword updatedAtKey = RT.keyword(null, "updatedAt");

  // A continue-fn that also stops once the page's last node was updated before since (an ISO-8601 instant); continue? without since
  @Override
  public Object invoke(final Object since) {
    if (since == null) {
      return continueVar.getRawRoot();
    }
    // since is parsed once, when the closure is built, so a value that is not an ISO-8601 instant
    // throws then and not on each page.
    final Instant oldest = Instant.parse(since.toString());
    return new AFunction() {
      @Override
      public Object invoke(final Object page) {
        Object last = ((IFn) lastFn.getRawRoot()).invoke(RT.get(page, nodesKey));
        // && skips parsing updatedAt when continue? is falsy; a last node updated exactly at since
        // still lets paging continue.
        return RT.booleanCast(((IFn) continueVar.getRawRoot()).invoke(page))
            && !Instant.parse((String) RT.get(last, updatedAtKey)).isBefore(oldest);
      }
    };
  }
}
