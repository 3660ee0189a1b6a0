/*
 * Offers a global webhook to one provider definition. webhook-provider-connect yields the
 * provider's handler map or nil. When there is a map, its :on-global-hook gets the request, the
 * route id, the hook context plus :provider-def, and the analysis-fn maker.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$on_global_hook extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.webhooks-feature";
  public static final Var connectVar = RT.var(ns, "webhook-provider-connect");
  public static final Var getHookContextVar = RT.var(ns, "get-hook-context");

  // The provider's reply to the global hook, in the context of its project; nil when it does not answer it
  @Override
  public Object invoke(final Object dbSpec, final Object request, final Object id, final Object deltaAnalysisFnMaker,
                       final Object providerDef) {
    Object provider = ((IFn) connectVar.getRawRoot()).invoke(providerDef);
    if (provider == null) {
      return null;
    }
    // The context is loaded per provider from the definition's :project-id, so each provider is
    // judged against its own project's repositories.
    Object context = ((IFn) getHookContextVar.getRawRoot()).invoke(dbSpec, RT.get(providerDef, RT.keyword(null, "project-id")));
    return ((IFn) RT.get(provider, RT.keyword(null, "on-global-hook"))).invoke(request, id,
        RT.assoc(context, RT.keyword(null, "provider-def"), providerDef), deltaAnalysisFnMaker);
  }
}
