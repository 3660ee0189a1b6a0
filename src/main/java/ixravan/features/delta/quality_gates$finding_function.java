/*
 * Finds the one function name that all of a finding's locations share. Matching a suppression that
 * names a function depends on it.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$finding_function extends AFunction {
  public static final Var distinctFn = RT.var("clojure.core", "distinct");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Keyword functionKey = RT.keyword(null, "function");

  // The :function of the locations when they all name the same one, else nil
  @Override
  public Object invoke(final Object locations) {
    Object functions = ((IFn) distinctFn.getRawRoot()).invoke(((IFn) mapFn.getRawRoot()).invoke(functionKey, locations));
    // Locations naming "f" and "f" give "f". Locations naming "f" and "g" give nil, and so do
    // empty locations, whose count is 0. Locations that lack :function also give nil, because
    // their single distinct value is nil.
    return RT.count(functions) == 1 ? RT.first(functions) : null;
  }
}
