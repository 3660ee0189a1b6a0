/*
 * Reads one result file from the analysis' :dir and returns it parsed. The parser is chosen by the
 * .json suffix of the name, and every other name is read as CSV.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

public final class reports_feature$result_file extends AFunction {
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var zipmapFn = RT.var("clojure.core", "zipmap");
  public static final Var mapFn = RT.var("clojure.core", "map");

  // The analysis' result file: JSON read with keyword keys, CSV as a vector of maps keyed by its header; nil when missing
  @Override
  public Object invoke(final Object analysis, final Object fileName) {
    File file = new File((String) RT.get(analysis, RT.keyword(null, "dir")), (String) fileName);
    // Only a regular file is read; a missing path or a directory returns nil, which the report
    // functions' RT.seq loops treat as empty.
    if (!file.isFile()) {
      return null;
    }
    Object text = ((IFn) slurpFn.getRawRoot()).invoke(file);
    if (((String) fileName).endsWith(".json")) {
      return ((IFn) readStrFn.getRawRoot()).invoke(text, RT.keyword(null, "key-fn"), keywordFn.getRawRoot());
    }
    Object lines = ((IFn) readCsvFn.getRawRoot()).invoke(text);
    // The first CSV line becomes the keys, so a row a,b under header x,y becomes {:x "a" :y "b"}.
    // Values stay strings, and zipmap stops at the shorter of header and row.
    Object header = ((IFn) mapFn.getRawRoot()).invoke(keywordFn.getRawRoot(), RT.first(lines));
    PersistentVector rows = PersistentVector.EMPTY;
    for (ISeq s = RT.next(lines); s != null; s = s.next()) {
      rows = rows.cons(((IFn) zipmapFn.getRawRoot()).invoke(header, s.first()));
    }
    return rows;
  }
}
