/*
 * Sends a check-run update to GitHub. The client factory is called with the provider-ref's
 * check-run URL and app installation id. rest/request then PATCHes that URL with the body as JSON
 * and returns the parsed reply.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$update_check_run extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Keyword checkRunUrlKey = RT.keyword(null, "check-run-url");
  public static final Keyword appInstallationIdKey = RT.keyword(null, "app-installation-id");
  public static final Keyword patchKey = RT.keyword(null, "patch");

  // PATCHes the provider-ref's check run with body, through the client (f check-run-url app-installation-id)
  @Override
  public Object invoke(final Object deltaAuthedClientFn, final Object providerRef, final Object body) {
    Object url = RT.get(providerRef, checkRunUrlKey);
    Object client = ((IFn) deltaAuthedClientFn).invoke(url, RT.get(providerRef, appInstallationIdKey));
    // An absolute check-run URL is used as is; an ex-info thrown by request for a status of 400 or
    // more propagates to the caller.
    return ((IFn) requestVar.getRawRoot()).invoke(client, patchKey, url, body);
  }
}
