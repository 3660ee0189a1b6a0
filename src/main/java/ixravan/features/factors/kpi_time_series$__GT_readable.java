/*
 * Turns a stored KPI row back into a record. The series column is declobbed and parsed from JSON,
 * and the kpi type string becomes a keyword.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$__GT_readable extends AFunction {
  public static final Var declobVar = RT.var("ixravan.features.factors.kpi-time-series", "declob");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");
  public static final Keyword timeSeriesKey = RT.keyword(null, "time-series");

  // A row of the table as a record: the series parsed from JSON, the kpi type a keyword
  @Override
  public Object invoke(final Object kpiTimeSeriesFromDb) {
    // declob turns a Clob column into a String, and a value that is already a String passes
    // through unchanged.
    Object json = ((IFn) declobVar.getRawRoot()).invoke(RT.get(kpiTimeSeriesFromDb, timeSeriesKey));
    // With :key-fn keyword, JSON object keys become keywords at every depth. For example, {"date":
    // ...} reads as {:date ...}.
    Object series = ((IFn) readStrFn.getRawRoot()).invoke(json, keyFnKey, keywordFn.getRawRoot());
    // For example, the stored "code-health" becomes :code-health, the form all-kpis-for-project!
    // uses for its types.
    Object kpiType = ((IFn) keywordFn.getRawRoot()).invoke(RT.get(kpiTimeSeriesFromDb, kpiTypeKey));
    return RT.assoc(RT.assoc(kpiTimeSeriesFromDb, timeSeriesKey, series), kpiTypeKey, kpiType);
  }
}
