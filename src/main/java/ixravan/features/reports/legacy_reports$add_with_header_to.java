package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class legacy_reports$add_with_header_to extends AFunction {
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Var nameFn = RT.var("clojure.core", "name");

  // The rows (maps with the first row's keys) as value vectors, led by a header row of the key names
  @Override
  public Object invoke(final Object coll) {
    // Columns come from the first row only: keys missing from later rows give nil, and extra keys
    // are dropped.
    final Object ks = RT.keys(RT.first(coll));
    final IFn mapv = (IFn) mapvFn.getRawRoot();
    final Object rows = ((IFn) mapFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object row) {
        return mapv.invoke(row, ks);
      }
    }, coll);
    // For [{:a 1 :b 2}] this gives (["a" "b"] [1 2]).
    return RT.cons(mapv.invoke(nameFn.getRawRoot(), ks), rows);
  }
}
