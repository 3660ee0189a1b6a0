/*
 * Finds which of the same-owner repos the app can reach. Acting as the app client, it looks up the
 * owner's installation and then POSTs for an installation access token. It then hands
 * installed-app-urls a client built from the app's API URL and that token.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$installed_app_repositories_STAR_ extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Var installedAppUrlsVar = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-urls");
  public static final Keyword appClientKey = RT.keyword(null, "app-client");
  public static final Keyword apiUrlKey = RT.keyword(null, "api-url");

  // As the app (:app-client): the owner's installation (else ex-info :status 404), a token of it, then the repos it reaches
  @Override
  public Object invoke(final Object prIntegrationConfig, final Object sameOwnerRepos) {
    IFn request = (IFn) requestVar.getRawRoot();
    Object app = RT.get(prIntegrationConfig, appClientKey);
    // The owner is read from the first repo only, so every repo passed in must share that owner
    // login.
    Object owner = RT.get(RT.first(sameOwnerRepos), RT.keyword(null, "owner-login"));
    // This GET must succeed before the token POST, because the installation's :id forms the token
    // URL.
    Object installation = request.invoke(app, RT.keyword(null, "get"), "/users/" + owner + "/installation");
    Object token = RT.get(request.invoke(app, RT.keyword(null, "post"),
        "/app/installations/" + RT.get(installation, RT.keyword(null, "id")) + "/access_tokens"), RT.keyword(null, "token"));
    // The new client keeps the app's :api-url but replaces the app credentials with the
    // installation token.
    return ((IFn) installedAppUrlsVar.getRawRoot()).invoke(
        RT.mapUniqueKeys(apiUrlKey, RT.get(app, apiUrlKey), RT.keyword(null, "token"), token), sameOwnerRepos);
  }
}
