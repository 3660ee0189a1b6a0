/*
 * Sums the fifth column of lines-of-code.csv in an analysis directory. The header row is skipped
 * and the sum is returned as a long.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$total_lines_of_code extends AFunction {
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var fileFn = RT.var("clojure.java.io", "file");

  // The sum of the code column of lines-of-code.csv (language,files,blank,comment,code)
  @Override
  public Object invoke(final Object analysisDirectory) {
    Object csv = ((IFn) slurpFn.getRawRoot()).invoke(((IFn) fileFn.getRawRoot()).invoke(analysisDirectory, "lines-of-code.csv"));
    long total = 0;
    // RT.next skips the header row. A file with only a header, or an empty file, totals 0.
    for (ISeq s = RT.next(((IFn) readCsvFn.getRawRoot()).invoke(csv)); s != null; s = s.next()) {
      // Column index 4 must parse as a long. A non-numeric cell throws NumberFormatException, and
      // a row with fewer than five cells makes nth throw.
      total += Long.parseLong((String) RT.nth(s.first(), 4));
    }
    return total;
  }
}
