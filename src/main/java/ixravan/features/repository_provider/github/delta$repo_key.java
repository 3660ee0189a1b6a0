/*
 * Projects a repository info map down to the three keys that identify it, using
 * clojure.core/select-keys; keys absent from the input are left out rather than set to nil.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$repo_key extends AFunction {
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Object keys = RT.vector(RT.keyword(null, "repo-slug"), RT.keyword(null, "owner-login"), RT.keyword(null, "host"));

  // A repository's identity as on-prem knows it: {:repo-slug :owner-login :host}
  @Override
  public Object invoke(final Object repoInfo) {
    return ((IFn) selectKeysFn.getRawRoot()).invoke(repoInfo, keys);
  }
}
