/*
 * Routes a GitHub App webhook to the handler for its event. handled-event-action gets the request
 * and the provider's configured app id, and returns an [event action] pair or nil. On nil,
 * on-unhandled gets the X-GitHub-Event header and the provider's :project-id. Otherwise the pair's
 * first element picks the check_run or check_suite handler, and any other handled event goes to
 * on-pull-request.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$handle_event extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final Var handledEventActionVar = RT.var(ns, "handled-event-action");
  public static final Var configuredAppIdVar = RT.var(ns, "configured-app-id");
  public static final Var onCheckRunVar = RT.var(ns, "on-check-run");
  public static final Var onCheckSuiteVar = RT.var(ns, "on-check-suite");
  public static final Var onPullRequestVar = RT.var(ns, "on-pull-request");
  public static final Var onUnhandledVar = RT.var(ns, "on-unhandled");

  // Dispatches a handled event to its handler, the others to on-unhandled
  @Override
  public Object invoke(final Object request, final Object providerDef, final Object context, final Object deltaAnalysisFnMaker) {
    // The app id is passed so that check payloads sent for a different app come back as nil and
    // end in on-unhandled.
    Object pair = ((IFn) handledEventActionVar.getRawRoot()).invoke(request,
        ((IFn) configuredAppIdVar.getRawRoot()).invoke(providerDef));
    if (pair == null) {
      return ((IFn) onUnhandledVar.getRawRoot()).invoke(RT.get(RT.get(request, RT.keyword(null, "headers")), "x-github-event"),
          RT.get(providerDef, RT.keyword(null, "project-id")));
    }
    // Only pairs found in handled-actions reach this switch. Only the check_run handler also
    // receives deltaAnalysisFnMaker.
    return switch ((String) RT.nth(pair, 0)) {
      case "check_run" -> ((IFn) onCheckRunVar.getRawRoot()).invoke(request, providerDef, context, deltaAnalysisFnMaker);
      case "check_suite" -> ((IFn) onCheckSuiteVar.getRawRoot()).invoke(request, providerDef, context);
      default -> ((IFn) onPullRequestVar.getRawRoot()).invoke(request, providerDef, context);
    };
  }
}
