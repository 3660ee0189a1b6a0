/*
 * Handles a global webhook for one provider type. It tries every active provider of that type
 * across all projects, in id order, until one returns a non-nil reply. All attempts run inside one
 * call-in-scope from the cache namespace.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$on_hook extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.webhooks-feature";
  public static final Var onGlobalHookVar = RT.var(ns, "on-global-hook");
  public static final Var activeProvidersForTypeVar = RT.var(ns, "active-providers-for-type");
  public static final Var callInScopeVar = RT.var("ixravan.cache.core", "call-in-scope");

  // In a memo scope: the first reply of the active providers of the type (all projects) to the hook, else 200 "nothing to do"
  @Override
  public Object invoke(final Object dbSpec, final Object request, final Object providerType, final Object id,
                       final Object deltaAnalysisFnMaker) {
    return ((IFn) callInScopeVar.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke() {
        // Once a provider replies, the rest are skipped. For example, with three github-app
        // providers where the second's app id matches, the third is never asked.
        for (ISeq s = RT.seq(((IFn) activeProvidersForTypeVar.getRawRoot()).invoke(dbSpec, providerType)); s != null; s = s.next()) {
          Object reply = ((IFn) onGlobalHookVar.getRawRoot()).invoke(dbSpec, request, id, deltaAnalysisFnMaker, s.first());
          if (reply != null) {
            return reply;
          }
        }
        // Reached when no provider replies, including when none is active. It still answers 200.
        return RT.mapUniqueKeys(RT.keyword(null, "status"), 200L, RT.keyword(null, "headers"),
            RT.mapUniqueKeys("Content-Type", "text/plain"), RT.keyword(null, "body"), "Nothing to do: no project analyses it");
      }
    });
  }
}
