/*
 * Defines installed-repositories as a multimethod that dispatches on the config's :provider-type.
 * It attaches arglists and doc metadata to the var, but does nothing when the var already holds a
 * MultiFn.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class delta$fn__101058 extends AFunction {
  public static final Var installedRepositoriesVar = RT.var("ixravan.features.repository-provider.github.delta", "installed-repositories");
  public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
  /**
   * The dispatch function takes both arguments but reads only the config. A config without
   * :provider-type dispatches on nil, which can reach only a :default method.
   */
  public static final IFn providerType = new AFunction() {
    @Override
    public Object invoke(final Object prIntegrationConfig, final Object sameOwnerRepos) {
      return RT.get(prIntegrationConfig, RT.keyword(null, "provider-type"));
    }
  };

  // (defmulti installed-repositories (fn [config same-owner-repos] (:provider-type config))): the CI-provider entry of the lookup
  @Override
  public Object invoke() {
    // Returning early when the root is already a MultiFn keeps methods added through addMethod
    // from being lost if this runs again.
    if (installedRepositoriesVar.hasRoot() && installedRepositoriesVar.getRawRoot() instanceof MultiFn) {
      return null;
    }
    installedRepositoriesVar.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(java.util.Arrays.asList(
            Tuple.create(Symbol.intern(null, "pr-integration-config"), Symbol.intern(null, "same-owner-repos")))),
        RT.keyword(null, "doc"), "The keys {:repo-slug :owner-login :host} of those same-owner-repos that have the provider's\n"
            + "  app installed, by the config's :provider-type. \"github-app\": {:provider-type \"github-app\"\n"
            + "  :app-client {:api-url \"<API base URL>\" :token \"<app JWT>\"}}."));
    // The MultiFn uses :default as its fallback dispatch value and resolves isa? relations through
    // the global hierarchy var.
    installedRepositoriesVar.bindRoot(new MultiFn("installed-repositories", providerType, RT.keyword(null, "default"), globalHierarchyVar));
    // The var itself is returned, whereas the early-return branch gives nil.
    return installedRepositoriesVar;
  }
}
