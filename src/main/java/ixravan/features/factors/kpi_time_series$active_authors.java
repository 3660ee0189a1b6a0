/*
 * Counts the authors listed in the analysis directory's active-authors.csv.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$active_authors extends AFunction {
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var fileFn = RT.var("clojure.java.io", "file");

  // The number of rows of active-authors.csv (author,team,last-contribution)
  @Override
  public Object invoke(final Object analysisDirectory) {
    Object csv = ((IFn) slurpFn.getRawRoot()).invoke(((IFn) fileFn.getRawRoot()).invoke(analysisDirectory, "active-authors.csv"));
    // next skips the first row, so only the rows after it are counted, and a one-line file counts
    // 0. The count is returned as a long. slurp throws when the file is missing.
    return (long) RT.count(RT.next(((IFn) readCsvFn.getRawRoot()).invoke(csv)));
  }
}
