/*
 * Wraps installed-app-repositories* so that an empty repo list, or a 404 from the provider, yields
 * an empty set instead of a call or an error.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class delta$installed_app_repositories extends AFunction {
  public static final Var installedAppRepositoriesStarVar = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories*");
  public static final Object notFound = 404;

  // The keys of the same-owner-repos that have the app installed; none when the app is not installed for the owner
  @Override
  public Object invoke(final Object prIntegrationConfig, final Object sameOwnerRepos) {
    // With no repos the provider is never called, and installed-app-repositories* would have no
    // first repo to read an owner from.
    if (RT.seq(sameOwnerRepos) == null) {
      return PersistentHashSet.EMPTY;
    }
    try {
      return ((IFn) installedAppRepositoriesStarVar.getRawRoot()).invoke(prIntegrationConfig, sameOwnerRepos);
    } catch (ExceptionInfo e) {
      // Only an ex-info whose data :status equals 404 is absorbed. Util.equiv compares numbers by
      // value, so a Long 404 matches this Integer. Any other ExceptionInfo is rethrown.
      if (Util.equiv(notFound, RT.get(e.getData(), RT.keyword(null, "status")))) {
        return PersistentHashSet.EMPTY;
      }
      throw e;
    }
  }
}
