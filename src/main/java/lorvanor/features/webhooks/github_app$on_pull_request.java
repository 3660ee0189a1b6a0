/*
 * Handles pull_request webhooks. When is-configured? finds the pull request's repository among the
 * project's, it asks create-check-run to post a check run and replies 201. create-check-run
 * receives checkrun-authed-client partially applied to providerDef, the body, the pull request and
 * the check-name template. Otherwise it returns nil.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$on_pull_request extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final Var checkrunAuthedClientVar = RT.var(ns, "checkrun-authed-client");
  public static final Var isConfiguredVar = RT.var(ns, "is-configured?");
  public static final Var createCheckRunVar = RT.var(ns, "create-check-run");
  public static final Var checkNameTemplateVar = RT.var(ns, "check-name-template");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Keyword bodyKey = RT.keyword(null, "body");

  // A check run on the pull request's head (GitHub then sends check_run created); nil when the project does not analyse it
  @Override
  public Object invoke(final Object request, final Object providerDef, final Object context) {
    Object body = RT.get(request, bodyKey);
    Object pullRequest = RT.get(body, RT.keyword(null, "pull_request"));
    // The match uses the owner/repo of the base repository, so a pull request from a fork is
    // judged by the repository it targets.
    if (((IFn) isConfiguredVar.getRawRoot()).invoke(pullRequest, context) == null) {
      return null;
    }
    ((IFn) createCheckRunVar.getRawRoot()).invoke(((IFn) partialFn.getRawRoot()).invoke(checkrunAuthedClientVar.getRawRoot(),
        providerDef), body, pullRequest, checkNameTemplateVar.getRawRoot());
    // The 201 only reports that the call returned; create-check-run's return value is discarded.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 201L, RT.keyword(null, "headers"),
        RT.mapUniqueKeys("Content-Type", "text/plain"), bodyKey, "Check run created");
  }
}
