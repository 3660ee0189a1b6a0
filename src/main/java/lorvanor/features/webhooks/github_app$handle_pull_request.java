package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$handle_pull_request extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final String delta = "ixravan.features.repository-provider.github.delta";
  public static final Var checkrunAuthedClientVar = RT.var(ns, "checkrun-authed-client");
  public static final Var isConfiguredVar = RT.var(ns, "is-configured?");
  public static final Var targetBranchVar = RT.var(ns, "target-branch");
  public static final Var prHtmlUrlVar = RT.var(ns, "pr-html-url");
  public static final Var repostResultsVar = RT.var(ns, "repost-results");
  public static final Var postDeltaPendingVar = RT.var(delta, "post-delta-pending");
  public static final Var postDeltaSkippedVar = RT.var(delta, "post-delta-skipped");
  public static final Var postDeltaErrorVar = RT.var(delta, "post-delta-error");
  public static final Var prAuthorsVar = RT.var(delta, "pr-authors");
  public static final Var resultOptionsVar = RT.var("ixravan.features.config.pr-config", "result-options");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var futureCallFn = RT.var("clojure.core", "future-call");
  public static final Var logFn = RT.var("clojure.tools.logging", "log*");
  public static final Var getLoggerFn = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");
  public static final Keyword providerDefKey = RT.keyword(null, "provider-def");
  public static final Keyword skippedKey = RT.keyword(null, "skipped");
  public static final Keyword resultUrlKey = RT.keyword(null, "result-url");

  // Marks the check run pending, makes the delta analysis, runs it in a future posting results, skipped or error; answers 202
  @Override
  public Object invoke(final Object request, final Object pullRequest, final Object checkRun, final Object authedClient,
                       final Object context, final Object deltaAnalysisFnMaker) {
    // The provider def comes from the context, not from a parameter.
    final Object providerDef = RT.get(context, providerDefKey);
    Object options = ((IFn) selectKeysFn.getRawRoot()).invoke(RT.get(providerDef, RT.keyword(null, "config")),
        resultOptionsVar.getRawRoot());
    // Configured result options merge over the default of review file comments. This ref
    // accompanies every status post below.
    final Object providerRef = RT.mapUniqueKeys(RT.keyword(null, "ver"), 1L,
        RT.keyword(null, "app-installation-id"), RT.get(RT.get(RT.get(request, RT.keyword(null, "body")),
            RT.keyword(null, "installation")), RT.keyword(null, "id")),
        RT.keyword(null, "check-run-url"), RT.get(checkRun, RT.keyword(null, "url")),
        RT.keyword(null, "pull-request-url"), RT.get(pullRequest, RT.keyword(null, "url")),
        RT.keyword(null, "result-options"), RT.conj(RT.map(RT.keyword(null, "file-comments"), "review"), options));
    // Each post rebuilds its client through this function. The pending status is posted on this
    // thread, so a failure there throws before any future starts.
    final Object f = ((IFn) partialFn.getRawRoot()).invoke(checkrunAuthedClientVar.getRawRoot(), providerDef);
    ((IFn) postDeltaPendingVar.getRawRoot()).invoke(f, providerRef, null);
    final Object htmlUrl = ((IFn) prHtmlUrlVar.getRawRoot()).invoke(pullRequest);
    // The analysis is built here; only running it is deferred. :repository is the matched project
    // repository or nil.
    final IFn analysis = (IFn) ((IFn) deltaAnalysisFnMaker).invoke(context, RT.mapUniqueKeys(
        RT.keyword(null, "repository"), ((IFn) isConfiguredVar.getRawRoot()).invoke(pullRequest, context),
        RT.keyword(null, "pull-request"), pullRequest, RT.keyword(null, "pull-request-html-url"), htmlUrl,
        RT.keyword(null, "target-branch"), ((IFn) targetBranchVar.getRawRoot()).invoke(pullRequest),
        RT.keyword(null, "head-sha"), RT.get(RT.get(pullRequest, RT.keyword(null, "head")), RT.keyword(null, "sha")),
        RT.keyword(null, "authors"), ((IFn) prAuthorsVar.getRawRoot()).invoke(authedClient, pullRequest)));
    ((IFn) futureCallFn.getRawRoot()).invoke(new AFunction() {
      // This runs on a future whose result is never read. Every outcome is therefore posted, and
      // every throwable is caught rather than lost.
      @Override
      public Object invoke() {
        try {
          Object presentable = analysis.invoke();
          Object skipped = RT.get(presentable, skippedKey);
          // A result with :skipped posts a skipped status with its result URL. Any other result is
          // reposted as the results.
          return skipped != null
              ? ((IFn) postDeltaSkippedVar.getRawRoot()).invoke(f, providerRef, skipped, RT.get(presentable, resultUrlKey))
              : ((IFn) repostResultsVar.getRawRoot()).invoke(providerDef, providerRef, presentable);
        } catch (Throwable e) {
          ((IFn) logFn.getRawRoot()).invoke(((IFn) getLoggerFn.getRawRoot()).invoke(loggerFactoryVar.deref(), ns),
              RT.keyword(null, "error"), e, "Delta analysis of " + htmlUrl + " failed");
          return ((IFn) postDeltaErrorVar.getRawRoot()).invoke(f, providerRef, e, null);
        }
      }
    });
    // 202 is answered at once, before the analysis finishes.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 202L, RT.keyword(null, "headers"),
        RT.mapUniqueKeys("Content-Type", "text/plain"), RT.keyword(null, "body"), "Delta analysis started for " + htmlUrl);
  }
}
