/*
 * Turns the three parallel tc-filter params into a vector of filter maps with stripped values. The
 * params are paired by index, and rows that blank-temporal-coupling-filter? flags are dropped.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$temporal_coupling_filters_from extends AFunction {
  public static final Var ensureVectorVar = RT.var("lorvanor.views.projects.analysis-configuration", "ensure-vector");
  public static final Var blankFilterVar = RT.var("lorvanor.views.projects.analysis-configuration", "blank-temporal-coupling-filter?");

  // The filters {:name :pattern-1 :pattern-2} of the repeated params tc-filter-<key>, blank rows left out
  @Override
  public Object invoke(final Object params) {
    IFn ensureVector = (IFn) ensureVectorVar.getRawRoot();
    Object names = ensureVector.invoke(RT.get(params, RT.keyword(null, "tc-filter-name")));
    Object patterns1 = ensureVector.invoke(RT.get(params, RT.keyword(null, "tc-filter-pattern-1")));
    Object patterns2 = ensureVector.invoke(RT.get(params, RT.keyword(null, "tc-filter-pattern-2")));
    PersistentVector filters = PersistentVector.EMPTY;
    // Only as many rows as the shortest of the three vectors are read. With 3 names, 3 first
    // patterns and 2 second patterns, 2 filters are built and the third name is ignored.
    for (int i = 0; i < Math.min(RT.count(names), Math.min(RT.count(patterns1), RT.count(patterns2))); i++) {
      Object filter = RT.map(RT.keyword(null, "name"), RT.nth(names, i).toString().strip(),
          RT.keyword(null, "pattern-1"), RT.nth(patterns1, i).toString().strip(),
          RT.keyword(null, "pattern-2"), RT.nth(patterns2, i).toString().strip());
      // cons on a vector appends, so the kept filters stay in the form's order.
      filters = RT.booleanCast(((IFn) blankFilterVar.getRawRoot()).invoke(filter)) ? filters : filters.cons(filter);
    }
    return filters;
  }
}
