/*
 * Opens a queued check run for a pull request. It builds a client from the webhook body, then
 * POSTs to the repository's check-runs endpoint. The body holds a name formatted from the
 * template, the head commit SHA, and the pull request's API URL as external_id.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$create_check_run extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Keyword urlKey = RT.keyword(null, "url");

  // POSTs a queued check run on the PR's head, named by the template with the target branch, external_id the PR's API URL
  @Override
  public Object invoke(final Object checkrunAuthedClient, final Object hookBody, final Object pullRequest, final Object nameTemplate) {
    // checkrunAuthedClient is called with the whole hook body to produce the client that the
    // request uses.
    Object client = ((IFn) checkrunAuthedClient).invoke(hookBody);
    // The base branch ref fills the template's %s. For example, the template "Delta (%s)" with
    // base main gives "Delta (main)". nameTemplate must be a String for the cast.
    Object base = RT.get(RT.get(pullRequest, RT.keyword(null, "base")), RT.keyword(null, "ref"));
    // The endpoint is the repository's :url with /check-runs appended.
    return ((IFn) requestVar.getRawRoot()).invoke(client, RT.keyword(null, "post"),
        RT.get(RT.get(hookBody, RT.keyword(null, "repository")), urlKey) + "/check-runs",
        RT.mapUniqueKeys(RT.keyword(null, "name"), String.format((String) nameTemplate, base),
            RT.keyword(null, "head_sha"), RT.get(RT.get(pullRequest, RT.keyword(null, "head")), RT.keyword(null, "sha")),
            RT.keyword(null, "external_id"), RT.get(pullRequest, urlKey), RT.keyword(null, "status"), "queued"));
  }
}
