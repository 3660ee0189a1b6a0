package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class legacy_reports$write_to extends AFunction {
  public static final Var addWithHeaderToVar = (Var) RT.var("ixravan.features.reports.legacy-reports", "add-with-header-to");
  public static final Var writeCsvFn = (Var) RT.var("clojure.data.csv", "write-csv");

  // Writes the custom report's rows as CSV to out, its :columns in order under a header: the rows of each project report
  // def come from the component's row fn that the report's :rows names
  @Override
  public Object invoke(final Object out, final Object customReportComponent, final Object customReport, final Object projectReportDefs) {
    IFn rowsFn = (IFn) RT.get(customReportComponent, RT.get(customReport, RT.keyword(null, "rows")));
    Object[] columns = RT.toArray(RT.get(customReport, RT.keyword(null, "columns")));
    PersistentVector rows = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(projectReportDefs); s != null; s = s.next()) {
      for (ISeq r = RT.seq(rowsFn.invoke(s.first())); r != null; r = r.next()) {
        Object[] cells = new Object[2 * columns.length];
        for (int i = 0; i < columns.length; i++) {
          cells[2 * i] = columns[i];
          cells[2 * i + 1] = RT.get(r.first(), columns[i]);
        }
        rows = rows.cons(new PersistentArrayMap(cells));
      }
    }
    PersistentVector header = PersistentVector.EMPTY;
    for (Object column : columns) {
      header = header.cons(((Keyword) column).getName());
    }
    return ((IFn) writeCsvFn.getRawRoot()).invoke(out,
        rows.count() == 0 ? RT.list(header) : ((IFn) addWithHeaderToVar.getRawRoot()).invoke(rows));
  }
}
