/*
 * Intersects the caller's repos with the repositories an installation can access. Each wanted repo
 * becomes a key through repo-key. Each repository that get-all returns under :repositories is
 * turned into a {:repo-slug :owner-login :host} map from its html_url. That map is kept when it is
 * among the wanted keys.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;

public final class delta$installed_app_urls extends AFunction {
  public static final Var getAllVar = RT.var("ixravan.features.repository-provider.github.rest", "get-all");
  public static final Var repoKeyVar = RT.var("ixravan.features.repository-provider.github.delta", "repo-key");
  public static final Var setFn = RT.var("clojure.core", "set");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");

  // The keys of those same-owner-repos that are among the installation's repositories (read from their html_url)
  @Override
  public Object invoke(final Object authedClient, final Object sameOwnerRepos) {
    // The wanted set is built once, so each returned repository is checked with a single hash
    // lookup.
    IPersistentSet wanted = (IPersistentSet) ((IFn) setFn.getRawRoot()).invoke(
        ((IFn) mapFn.getRawRoot()).invoke(repoKeyVar.getRawRoot(), sameOwnerRepos));
    // A transient set gathers the matches and is made persistent once at the end. Repeated
    // repositories collapse into one entry.
    ITransientCollection found = PersistentHashSet.EMPTY.asTransient();
    for (ISeq s = RT.seq(((IFn) getAllVar.getRawRoot()).invoke(authedClient, "/installation/repositories", repositoriesKey));
         s != null; s = s.next()) {
      URI url = URI.create((String) RT.get(s.first(), RT.keyword(null, "html_url")));
      String[] path = url.getPath().split("/");
      Object key = RT.map(RT.keyword(null, "repo-slug"), path[2], RT.keyword(null, "owner-login"), path[1],
          RT.keyword(null, "host"), url.getHost());
      // Set membership compares maps by value, so this map matches only a wanted key with exactly
      // these three entries.
      if (wanted.contains(key)) {
        found = found.conj(key);
      }
    }
    return found.persistent();
  }
}
