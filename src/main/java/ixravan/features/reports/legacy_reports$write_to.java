/*
 * Writes a custom report as CSV. Each project's report data contributes the rows found at the
 * report's :rows path, each row reduced to the report's :columns in their order. The collected
 * rows pass through add-with-header-to before clojure.data.csv writes them to out.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class legacy_reports$write_to extends AFunction {
  public static final Var addWithHeaderToVar = RT.var("ixravan.features.reports.legacy-reports", "add-with-header-to");
  public static final Var getInFn = RT.var("clojure.core", "get-in");
  public static final Var writeCsvFn = RT.var("clojure.data.csv", "write-csv");

  // The report's :columns as CSV under a header: a row per map at its :rows path in each def (with :project, :analysis-url)
  @Override
  public Object invoke(final Object out, final Object customReportComponent, final Object customReport, final Object projectReportDefs) {
    Object[] columns = RT.toArray(RT.get(customReport, RT.keyword(null, "columns")));
    PersistentVector rows = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(projectReportDefs); s != null; s = s.next()) {
      Object found = ((IFn) getInFn.getRawRoot()).invoke(s.first(), RT.get(customReport, RT.keyword(null, "rows")));
      // A single map found at the path counts as one row. Any other value is walked as a sequence,
      // so nil yields no rows.
      for (ISeq r = found instanceof IPersistentMap ? RT.list(found) : RT.seq(found); r != null; r = r.next()) {
        // The project name and analysis URL are assoc'd before the columns are picked, so :project
        // and :analysis-url can be listed as columns like any other key.
        Object row = RT.assoc(RT.assoc(r.first(), RT.keyword(null, "project"), RT.get(RT.get(s.first(), RT.keyword(null, "project")),
            RT.keyword(null, "name"))), RT.keyword(null, "analysis-url"), RT.get(s.first(), RT.keyword(null, "analysis-url")));
        // Pairs each column with the row's value in column order, and a missing key gives nil. For
        // example, columns [:name :score] and row {:name "a"} give {:name "a", :score nil}.
        Object[] cells = new Object[2 * columns.length];
        for (int i = 0; i < columns.length; i++) {
          cells[2 * i] = columns[i];
          cells[2 * i + 1] = RT.get(row, columns[i]);
        }
        rows = rows.cons(new PersistentArrayMap(cells));
      }
    }
    PersistentVector header = PersistentVector.EMPTY;
    for (Object column : columns) {
      // Columns must be keywords, and the header shows each name without the colon, so
      // :code-health becomes "code-health".
      header = header.cons(((Keyword) column).getName());
    }
    // With no rows only the header line is written. Otherwise the result of add-with-header-to is
    // written.
    return ((IFn) writeCsvFn.getRawRoot()).invoke(out,
        rows.count() == 0 ? RT.list(header) : ((IFn) addWithHeaderToVar.getRawRoot()).invoke(rows));
  }
}
