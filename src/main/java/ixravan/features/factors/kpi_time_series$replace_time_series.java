/*
 * Replaces one stored KPI series. The record is first converted with ->insertable. Then, inside a
 * clojure.java.jdbc transaction, rows with the same project id and kpi type are deleted and the
 * converted row is inserted.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$replace_time_series extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var toInsertableVar = RT.var(ns, "->insertable");
  public static final Var deleteTimeSeriesVar = RT.var(ns, "delete-time-series*");
  public static final Var insertTimeSeriesVar = RT.var(ns, "insert-time-series*");
  public static final Var dbTransactionFn = RT.var("clojure.java.jdbc", "db-transaction*");
  public static final Keyword projectIdKey = RT.keyword(null, "project-id");
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");

  // In one transaction: deletes the project's series of the record's kpi type and inserts the record
  @Override
  public Object invoke(final Object dbSpec, final Object timeSeriesRecord) {
    // The conversion runs before the transaction opens. Project id and kpi type are read from the
    // converted value, not from the raw record.
    final Object insertable = ((IFn) toInsertableVar.getRawRoot()).invoke(timeSeriesRecord);
    return ((IFn) dbTransactionFn.getRawRoot()).invoke(dbSpec, new AFunction() {
      @Override
      public Object invoke(final Object tx) {
        ((IFn) deleteTimeSeriesVar.getRawRoot()).invoke(tx, RT.mapUniqueKeys(
            projectIdKey, RT.get(insertable, projectIdKey), kpiTypeKey, RT.get(insertable, kpiTypeKey)));
        // The delete and the insert share the transaction handle tx. If the insert throws,
        // db-transaction* rolls back, so the delete is undone as well.
        return ((IFn) insertTimeSeriesVar.getRawRoot()).invoke(tx, insertable);
      }
    });
  }
}
