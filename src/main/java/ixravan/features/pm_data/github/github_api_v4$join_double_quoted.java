/*
 * Wraps each label in double quotes and joins them with the separator. For example, separator ", "
 * with labels a and b gives "a", "b".
 */
package ixravan.features.pm_data.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_api_v4$join_double_quoted extends AFunction {
  public static final Var joinFn = RT.var("clojure.string", "join");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final IFn quoted = new AFunction() {
    @Override
    public Object invoke(final Object label) {
      return "\"" + label + "\"";
    }
  };

  // The labels, each in double quotes, joined by separator
  @Override
  public Object invoke(final Object separator, final Object labels) {
    // map is lazy and join consumes it; an empty or nil label collection gives an empty string.
    return ((IFn) joinFn.getRawRoot()).invoke(separator, ((IFn) mapFn.getRawRoot()).invoke(quoted, labels));
  }
}
