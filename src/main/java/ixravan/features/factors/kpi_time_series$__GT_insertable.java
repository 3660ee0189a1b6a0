package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$__GT_insertable extends AFunction {
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");
  public static final Var nameFn = RT.var("clojure.core", "name");
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");
  public static final Keyword timeSeriesKey = RT.keyword(null, "time-series");

  // The record as the table holds it: the series as a JSON string, the kpi type as its name
  @Override
  public Object invoke(final Object kpiTimeSeriesRecord) {
    // The series becomes one JSON string, so the table stores it in a single column.
    Object json = ((IFn) writeStrFn.getRawRoot()).invoke(RT.get(kpiTimeSeriesRecord, timeSeriesKey));
    // :code-health is stored as "code-health"; ->readable turns it back into a keyword.
    Object kpiType = ((IFn) nameFn.getRawRoot()).invoke(RT.get(kpiTimeSeriesRecord, kpiTypeKey));
    return RT.assoc(RT.assoc(kpiTimeSeriesRecord, timeSeriesKey, json), kpiTypeKey, kpiType);
  }
}
