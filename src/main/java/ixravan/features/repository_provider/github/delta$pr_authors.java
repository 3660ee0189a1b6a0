/*
 * Collects who authored a pull request. For each commit that get-all returns from the commits_url,
 * it records the git author's name and email with the linked account's login. It then adds the
 * opener's login on its own if no commit carried it.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$pr_authors extends AFunction {
  public static final Var getAllVar = RT.var("ixravan.features.repository-provider.github.rest", "get-all");
  public static final Var identityFn = RT.var("clojure.core", "identity");
  public static final Keyword loginKey = RT.keyword(null, "login");
  public static final Keyword authorKey = RT.keyword(null, "author");

  // The authors {:name :email :login} of the pull request's commits; its opener {:login} when no commit names them
  @Override
  public Object invoke(final Object authedClient, final Object pullRequest) {
    ITransientCollection authors = PersistentHashSet.EMPTY.asTransient();
    // logins tracks every commit login seen, so the opener check afterwards is one set lookup.
    ITransientCollection logins = PersistentHashSet.EMPTY.asTransient();
    // identity is passed as get-all's third argument, where installed-app-urls passes a key.
    for (ISeq s = RT.seq(((IFn) getAllVar.getRawRoot()).invoke(authedClient, RT.get(pullRequest, RT.keyword(null, "commits_url")),
        identityFn.getRawRoot())); s != null; s = s.next()) {
      // The git author under commit holds the name and email. The top-level author is the linked
      // account, whose login is nil when it is absent.
      Object gitAuthor = RT.get(RT.get(s.first(), RT.keyword(null, "commit")), authorKey);
      Object login = RT.get(RT.get(s.first(), authorKey), loginKey);
      // Entries are compared on all three fields, so one person committing with two emails gives
      // two entries. A nil login also enters logins.
      authors = authors.conj(RT.mapUniqueKeys(RT.keyword(null, "name"), RT.get(gitAuthor, RT.keyword(null, "name")),
          RT.keyword(null, "email"), RT.get(gitAuthor, RT.keyword(null, "email")), loginKey, login));
      logins = logins.conj(login);
    }
    Object opener = RT.get(RT.get(pullRequest, RT.keyword(null, "user")), loginKey);
    // The opener is added only when no commit login matched. For example, commits by dev1 and an
    // opener dev2 give dev1's entry plus {:login dev2}.
    if (opener != null && !((PersistentHashSet) logins.persistent()).contains(opener)) {
      authors = authors.conj(RT.mapUniqueKeys(loginKey, opener));
    }
    return authors.persistent();
  }
}
