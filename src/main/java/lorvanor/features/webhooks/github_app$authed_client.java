/*
 * Returns a token client for a repository known only by its URL and owner login. It first calls
 * the API as the app to find the installation for that owner, then hands the installation id back
 * to checkrun-authed-client for the token exchange.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$authed_client extends AFunction {
  public static final Var checkrunAuthedClientVar = RT.var("lorvanor.features.webhooks.github-app", "checkrun-authed-client");
  public static final Var repoUrlToApiUrlVar = RT.var("lorvanor.features.webhooks.github-app", "repo-url->api-url");
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Keyword apiUrlKey = RT.keyword(null, "api-url");

  // The installation-token client for a repository (its URL, its owner): as the app, the owner's installation, then a token
  @Override
  public Object invoke(final Object providerDef, final Object repoInfo) {
    Object configured = RT.get(providerDef, apiUrlKey);
    // A configured :api-url that is blank counts as absent, and the base is then derived from the
    // repository URL.
    Object api = configured != null && !configured.toString().isBlank() ? configured
        : ((IFn) repoUrlToApiUrlVar.getRawRoot()).invoke(RT.get(repoInfo, RT.keyword(null, "url")));
    IFn clientFor = (IFn) checkrunAuthedClientVar.getRawRoot();
    Object installation = ((IFn) requestVar.getRawRoot()).invoke(clientFor.invoke(providerDef, api, null),
        RT.keyword(null, "get"), "/users/" + RT.get(repoInfo, RT.keyword(null, "owner-login")) + "/installation");
    // If the lookup response has no :id, nil is passed and the result is the app JWT client rather
    // than a token client.
    return clientFor.invoke(providerDef, api, RT.get(installation, RT.keyword(null, "id")));
  }
}
