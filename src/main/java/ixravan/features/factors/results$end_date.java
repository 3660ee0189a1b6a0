/*
 * Finds the end of the analysis window. It reads the first date file that exists in the analysis
 * directory and parses it with the ISO date formatter, or uses clj-time now when neither file
 * exists.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class results$end_date extends AFunction {
  public static final Var fileFn = RT.var("clojure.java.io", "file");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var parseFn = RT.var("clj-time.format", "parse");
  public static final Var nowFn = RT.var("clj-time.core", "now");
  public static final Var isoDateFormatterVar = RT.var("ixravan.features.factors.kpi-time-series", "iso-date-formatter");
  /**
   * The order matters: analysis-end-date.txt wins over last-commit-date.txt when both exist.
   */
  public static final String[] dateFiles = {"analysis-end-date.txt", "last-commit-date.txt"};

  // The end of the analysis window: the date of the first date file there is (newer first), else now
  @Override
  public Object invoke(final Object absoluteAnalysisPath) {
    for (String name : dateFiles) {
      File file = (File) ((IFn) fileFn.getRawRoot()).invoke(absoluteAnalysisPath, name);
      // Only the first existing file is read. If it exists but holds an unparseable date, parse
      // throws and the next file is not tried.
      if (file.exists()) {
        // trim removes surrounding whitespace such as a trailing newline, which would otherwise
        // make the ISO parse fail.
        String date = ((String) ((IFn) slurpFn.getRawRoot()).invoke(file)).trim();
        return ((IFn) parseFn.getRawRoot()).invoke(isoDateFormatterVar.getRawRoot(), date);
      }
    }
    // The fallback is the current date-time, not a parsed day.
    return ((IFn) nowFn.getRawRoot()).invoke();
  }
}
