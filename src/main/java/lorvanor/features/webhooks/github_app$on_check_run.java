/*
 * Handles check_run webhooks. It builds an authenticated client from the provider and the payload,
 * then asks pr-for-external-id which pull request the check run's external_id names. It stops with
 * nil unless is-configured? finds that pull request's repository in the project. A created action
 * hands everything to handle-pull-request, whose result is returned as is. Any other handled
 * action has create-check-run post a fresh check run and answers 201.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$on_check_run extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final Var checkrunAuthedClientVar = RT.var(ns, "checkrun-authed-client");
  public static final Var isConfiguredVar = RT.var(ns, "is-configured?");
  public static final Var handlePullRequestVar = RT.var(ns, "handle-pull-request");
  public static final Var createCheckRunVar = RT.var(ns, "create-check-run");
  public static final Var checkNameTemplateVar = RT.var(ns, "check-name-template");
  public static final Var prForExternalIdVar = RT.var("ixravan.features.repository-provider.github.delta", "pr-for-external-id");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Keyword bodyKey = RT.keyword(null, "body");

  // The check run's pull request (external_id) when analysed: created → delta analysis, rerequested → a new check run; else nil
  @Override
  public Object invoke(final Object request, final Object providerDef, final Object context, final Object deltaAnalysisFnMaker) {
    Object body = RT.get(request, bodyKey);
    Object checkRun = RT.get(body, RT.keyword(null, "check_run"));
    Object client = ((IFn) checkrunAuthedClientVar.getRawRoot()).invoke(providerDef, body);
    // The client built just above is reused for this lookup and, on the created path, for
    // handle-pull-request.
    Object pullRequest = ((IFn) prForExternalIdVar.getRawRoot()).invoke(client, RT.get(checkRun, RT.keyword(null, "external_id")));
    // This check runs before both branches, so neither an analysis nor a new check run happens for
    // a repository the project does not list.
    if (((IFn) isConfiguredVar.getRawRoot()).invoke(pullRequest, context) == null) {
      return null;
    }
    // Any action other than created falls through to the rerequest path. handle-event only lets
    // handled pairs get this far.
    if ("created".equals(RT.get(body, RT.keyword(null, "action")))) {
      return ((IFn) handlePullRequestVar.getRawRoot()).invoke(request, pullRequest, checkRun, client, context, deltaAnalysisFnMaker);
    }
    ((IFn) createCheckRunVar.getRawRoot()).invoke(((IFn) partialFn.getRawRoot()).invoke(checkrunAuthedClientVar.getRawRoot(),
        providerDef), body, pullRequest, checkNameTemplateVar.getRawRoot());
    // Only the rerequest path builds its own reply. create-check-run got checkrun-authed-client
    // with providerDef already applied and makes its client from the further arguments it passes.
    // Its return value is discarded.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 201L, RT.keyword(null, "headers"),
        RT.mapUniqueKeys("Content-Type", "text/plain"), bodyKey, "Check run created again");
  }
}
