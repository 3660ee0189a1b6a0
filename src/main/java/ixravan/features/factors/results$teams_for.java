/*
 * Reads teams.csv from the analysis directory, skips its header row and returns the distinct
 * values of the second column in natural sort order.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$teams_for extends AFunction {
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var fileFn = RT.var("clojure.java.io", "file");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Var secondFn = RT.var("clojure.core", "second");
  public static final Var distinctFn = RT.var("clojure.core", "distinct");
  public static final Var sortFn = RT.var("clojure.core", "sort");

  // The sorted team names of teams.csv (author,team)
  @Override
  public Object invoke(final Object analysisDir) {
    Object csv = ((IFn) slurpFn.getRawRoot()).invoke(((IFn) fileFn.getRawRoot()).invoke(analysisDir, "teams.csv"));
    // RT.next drops the first parsed row, and second gives nil for a row with a single column.
    Object teams = ((IFn) mapFn.getRawRoot()).invoke(secondFn.getRawRoot(), RT.next(((IFn) readCsvFn.getRawRoot()).invoke(csv)));
    // Rows x,b then y,a then z,b after the header yield ("a" "b"); an empty file yields an empty
    // sequence.
    return ((IFn) sortFn.getRawRoot()).invoke(((IFn) distinctFn.getRawRoot()).invoke(teams));
  }
}
