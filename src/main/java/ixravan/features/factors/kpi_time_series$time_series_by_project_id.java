/*
 * Loads all stored KPI rows for a project. The query and the ->readable conversion run together
 * inside one clojure.java.jdbc transaction callback.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$time_series_by_project_id extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var timeSeriesByProjectIdStarVar = RT.var(ns, "time-series-by-project-id*");
  public static final Var toReadableVar = RT.var(ns, "->readable");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Var dbTransactionFn = RT.var("clojure.java.jdbc", "db-transaction*");

  // The stored KPI records of the project, read on one connection (H2 CLOBs close with it)
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    // The query runs on the transaction-bound connection passed to the callback.
    return ((IFn) dbTransactionFn.getRawRoot()).invoke(dbSpec, new AFunction() {
      @Override
      public Object invoke(final Object connected) {
        Object rows = ((IFn) timeSeriesByProjectIdStarVar.getRawRoot()).invoke(connected,
            RT.mapUniqueKeys(RT.keyword(null, "project-id"), projectId));
        // mapv converts every row eagerly while the connection is still open. A lazy sequence
        // would defer the conversion until after the transaction ends.
        return ((IFn) mapvFn.getRawRoot()).invoke(toReadableVar.getRawRoot(), rows);
      }
    });
  }
}
