/*
 * Handles check_suite webhooks. It walks the suite's pull_requests and posts a check run through
 * create-check-run for each one whose repository the project lists. The client factory is
 * checkrun-authed-client partially applied to providerDef; it is built once and shared by every
 * call. The number of runs created decides the reply.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$on_check_suite extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final Var checkrunAuthedClientVar = RT.var(ns, "checkrun-authed-client");
  public static final Var isConfiguredVar = RT.var(ns, "is-configured?");
  public static final Var createCheckRunVar = RT.var(ns, "create-check-run");
  public static final Var checkNameTemplateVar = RT.var(ns, "check-name-template");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Keyword bodyKey = RT.keyword(null, "body");

  // A check run for each pull request of the suite in a repository the project analyses; nil when there is none
  @Override
  public Object invoke(final Object request, final Object providerDef, final Object context) {
    Object body = RT.get(request, bodyKey);
    // The partial is built once, before the loop, rather than once per pull request.
    Object f = ((IFn) partialFn.getRawRoot()).invoke(checkrunAuthedClientVar.getRawRoot(), providerDef);
    int created = 0;
    for (ISeq s = RT.seq(RT.get(RT.get(body, RT.keyword(null, "check_suite")), RT.keyword(null, "pull_requests")));
         s != null; s = s.next()) {
      // is-configured? relies on pull-request->full-name, which falls back to parsing the API url
      // when base.repo.full_name is absent.
      if (((IFn) isConfiguredVar.getRawRoot()).invoke(s.first(), context) != null) {
        ((IFn) createCheckRunVar.getRawRoot()).invoke(f, body, s.first(), checkNameTemplateVar.getRawRoot());
        created++;
      }
    }
    // With two matching pull requests the body is "2 check run(s) created". Zero matches,
    // including a suite with no pull_requests, gives nil and leaves the reply to the caller.
    return created == 0 ? null : RT.mapUniqueKeys(RT.keyword(null, "status"), 201L, RT.keyword(null, "headers"),
        RT.mapUniqueKeys("Content-Type", "text/plain"), bodyKey, created + " check run(s) created");
  }
}
