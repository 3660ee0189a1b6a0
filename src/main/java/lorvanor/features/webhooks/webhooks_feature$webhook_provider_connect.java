/*
 * Connects a webhook provider of type "github-app" and gives nil for any other definition;
 * otherwise it returns a map of the definition and three functions bound to it. Global and project
 * hooks both go through the github-app namespace's on-global-hook. A global hook passes the
 * definition as given. A project hook passes the app id from the definition's :config as the id,
 * along with a copy whose [:config :secret] is this feature's webhook-secret.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$webhook_provider_connect extends AFunction {
  public static final String app = "lorvanor.features.webhooks.github-app";
  public static final Var onGlobalHookVar = RT.var(app, "on-global-hook");
  public static final Var authedClientVar = RT.var(app, "authed-client");
  public static final Var webhookSecretVar = RT.var("lorvanor.features.webhooks.webhooks-feature", "webhook-secret");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Var assocInFn = RT.var("clojure.core", "assoc-in");
  public static final Keyword configKey = RT.keyword(null, "config");

  // {:provider-def :on-global-hook :on-project-hook (webhook-secret) :authed-client} of a "github-app" provider; nil for others
  @Override
  public Object invoke(final Object providerDef) {
    // The check uses String equality, so only the exact string "github-app" connects; a keyword or
    // missing :type gives nil.
    if (!"github-app".equals(RT.get(providerDef, RT.keyword(null, "type")))) {
      return null;
    }
    // webhook-secret is read once, at connect time, and this one map then serves every later
    // project hook.
    final Object projectHookDef = ((IFn) assocInFn.getRawRoot()).invoke(providerDef,
        RT.vector(configKey, RT.keyword(null, "secret")), webhookSecretVar.getRawRoot());
    return RT.mapUniqueKeys(RT.keyword(null, "provider-def"), providerDef,
        RT.keyword(null, "on-global-hook"), new AFunction() {
          @Override
          public Object invoke(final Object request, final Object id, final Object context, final Object maker) {
            return ((IFn) onGlobalHookVar.getRawRoot()).invoke(request, id, providerDef, context, maker);
          }
        },
        RT.keyword(null, "on-project-hook"), new AFunction() {
          @Override
          public Object invoke(final Object request, final Object context, final Object maker) {
            return ((IFn) onGlobalHookVar.getRawRoot()).invoke(request, RT.get(RT.get(providerDef, configKey),
                RT.keyword(null, "app-id")), projectHookDef, context, maker);
          }
        },
        RT.keyword(null, "authed-client"), ((IFn) partialFn.getRawRoot()).invoke(authedClientVar.getRawRoot(), providerDef));
  }
}
