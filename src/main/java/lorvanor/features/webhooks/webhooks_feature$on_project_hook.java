/*
 * Handles a repository webhook addressed to one project, inside call-in-scope. It loads the
 * project's hook context and picks the first active provider of the requested type with
 * first-provider-of-type. It then connects that provider and calls its :on-project-hook with the
 * request, the context plus :provider-def, and the analysis fn.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$on_project_hook extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.webhooks-feature";
  public static final Var getHookContextVar = RT.var(ns, "get-hook-context");
  public static final Var firstProviderOfTypeVar = RT.var(ns, "first-provider-of-type");
  public static final Var connectVar = RT.var(ns, "webhook-provider-connect");
  public static final Var callInScopeVar = RT.var("ixravan.cache.core", "call-in-scope");

  // In a memo scope: the reply of the project's active provider of the type to its repository hook; 404 without one
  @Override
  public Object invoke(final Object dbSpec, final Object request, final Object project, final Object providerType,
                       final Object deltaAnalysisFn) {
    return ((IFn) callInScopeVar.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke() {
        // Only :id is taken from the project argument; the rest comes from get-hook-context.
        Object projectId = RT.get(project, RT.keyword(null, "id"));
        Object context = ((IFn) getHookContextVar.getRawRoot()).invoke(dbSpec, projectId);
        Object providerDef = ((IFn) firstProviderOfTypeVar.getRawRoot()).invoke(RT.get(context, RT.keyword(null, "providers")),
            providerType);
        // A missing provider definition and a failed connect both leave provider nil and lead to
        // the 404.
        Object provider = providerDef == null ? null : ((IFn) connectVar.getRawRoot()).invoke(providerDef);
        Object reply = provider == null ? null : ((IFn) RT.get(provider, RT.keyword(null, "on-project-hook"))).invoke(request,
            RT.assoc(context, RT.keyword(null, "provider-def"), providerDef), deltaAnalysisFn);
        // The status depends on whether a provider was found, not on the reply. For type
        // github-app and project 7 with no provider, the reply is 404 "No active github-app hooks
        // in project 7". A provider that returns nil gets 200.
        return reply != null ? reply : RT.mapUniqueKeys(RT.keyword(null, "status"), provider == null ? 404L : 200L,
            RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "text/plain"), RT.keyword(null, "body"),
            provider == null ? "No active " + providerType + " hooks in project " + projectId
                : "Nothing to do: the project does not analyse it");
      }
    });
  }
}
