/*
 * Reads one KPI trend file from an analysis's results and wraps the parsed series in a record
 * together with the project id, analysis id and kpi type.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$analysis__GT_time_series_record extends AFunction {
  public static final Var fileFn = RT.var("clojure.java.io", "file");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var nameFn = RT.var("clojure.core", "name");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");
  public static final Keyword projectIdKey = RT.keyword(null, "project-id");
  public static final Keyword analysisIdKey = RT.keyword(null, "analysis-id");
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");
  public static final Keyword timeSeriesKey = RT.keyword(null, "time-series");

  // The record of one KPI trend of an analysis: its series read from trends/<kpi-type>.json
  @Override
  public Object invoke(final Object projectId, final Object analysisId, final Object resultsAbsolutePath, final Object kpiType) {
    // The path is <results>/trends/<name>.json. For example, :code-health under "/data/r" gives
    // /data/r/trends/code-health.json. name drops the keyword's colon, and a string kpi type
    // passes through unchanged.
    Object file = ((IFn) fileFn.getRawRoot()).invoke(resultsAbsolutePath, "trends",
        ((IFn) nameFn.getRawRoot()).invoke(kpiType) + ".json");
    // slurp throws when the trend file is missing. The parsed series has keyword keys, the same
    // form ->readable produces.
    Object series = ((IFn) readStrFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(file),
        keyFnKey, keywordFn.getRawRoot());
    // The kpi type stays as it was passed in. ->insertable later writes the series to a JSON
    // string and the type to its name.
    return RT.mapUniqueKeys(projectIdKey, projectId, analysisIdKey, analysisId, kpiTypeKey, kpiType,
        timeSeriesKey, series);
  }
}
