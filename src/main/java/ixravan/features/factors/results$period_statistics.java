/*
 * Reads one JSON trend file per factor and keeps the samples that have a KPI at that factor's path
 * and no :error. It sorts them by parsed date and asks get-interpolated-value-at-date for the
 * values at beginning and end. The four factors and their KPI paths come from factorKpiPaths, and
 * the caller's analysisPathFn turns the relative file name into something slurp can read.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class results$period_statistics extends AFunction {
  public static final Var getInterpolatedValueAtDateVar = RT.var("ixravan.features.factors.results",
      "get-interpolated-value-at-date");
  public static final Var isoDateFormatterVar = RT.var("ixravan.features.factors.kpi-time-series", "iso-date-formatter");
  public static final Var parseFn = RT.var("clj-time.format", "parse");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var getInFn = RT.var("clojure.core", "get-in");
  public static final Var sortByFn = RT.var("clojure.core", "sort-by");
  public static final Keyword datetimeKey = RT.keyword(null, "datetime");
  public static final Keyword kpiKey = RT.keyword(null, "kpi");
  /**
   * Where each factor's KPI sits in a trend sample: a top-level :kpi for three factors, and :kpi
   * nested under :kpis :month for delivery performance.
   */
  public static final Object factorKpiPaths = RT.map(
      RT.keyword(null, "code-health"), RT.vector(kpiKey),
      RT.keyword(null, "delivery-performance"), RT.vector(RT.keyword(null, "kpis"), RT.keyword(null, "month"), kpiKey),
      RT.keyword(null, "knowledge-distribution"), RT.vector(kpiKey),
      RT.keyword(null, "team-code-alignment"), RT.vector(kpiKey));

  // {factor {:beginning v :end v}}: each factor's KPI interpolated at both dates from the analysis' trend files
  @Override
  public Object invoke(final Object analysisPathFn, final Object beginning, final Object end) {
    IFn interpolated = (IFn) getInterpolatedValueAtDateVar.getRawRoot();
    Object statistics = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(factorKpiPaths); s != null; s = s.next()) {
      Map.Entry factor = (Map.Entry) s.first();
      // For :delivery-performance the name passed is "trends/delivery-performance.json"; a missing
      // or unreadable file makes slurp or read-str throw, which fails the whole call.
      Object file = ((IFn) analysisPathFn).invoke("trends/" + ((Keyword) factor.getKey()).getName() + ".json");
      // Passing keyword as key-fn turns the JSON keys into keywords, so get-in with the keyword
      // paths can reach them.
      Object trend = ((IFn) readStrFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(file),
          RT.keyword(null, "key-fn"), keywordFn.getRawRoot());
      PersistentVector samples = PersistentVector.EMPTY;
      for (ISeq t = RT.seq(trend); t != null; t = t.next()) {
        Object kpi = ((IFn) getInFn.getRawRoot()).invoke(t.first(), factor.getValue());
        // Only a nil KPI is dropped, so a KPI of 0 is kept; a sample with any non-nil :error is
        // dropped.
        if (kpi != null && RT.get(t.first(), RT.keyword(null, "error")) == null) {
          samples = samples.cons(RT.mapUniqueKeys(kpiKey, kpi, datetimeKey, ((IFn) parseFn.getRawRoot()).invoke(
              isoDateFormatterVar.getRawRoot(), RT.get(t.first(), RT.keyword(null, "date")))));
        }
      }
      // sort-by gives ascending datetime order, whatever the order in the file.
      Object sorted = ((IFn) sortByFn.getRawRoot()).invoke(datetimeKey, samples);
      statistics = RT.assoc(statistics, factor.getKey(), RT.mapUniqueKeys(RT.keyword(null, "beginning"),
          interpolated.invoke(beginning, sorted), RT.keyword(null, "end"), interpolated.invoke(end, sorted)));
    }
    return statistics;
  }
}
