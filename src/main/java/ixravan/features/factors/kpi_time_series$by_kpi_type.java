/*
 * Looks up one KPI record in a sequence by its :kpi-type and returns that record's :time-series.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class kpi_time_series$by_kpi_type extends AFunction {
  public static final Keyword kpiTypeKey = RT.keyword(null, "kpi-type");
  public static final Keyword timeSeriesKey = RT.keyword(null, "time-series");

  // The series of the record of that kpi type, or nil
  @Override
  public Object invoke(final Object allKpis, final Object kpiType) {
    // The scan is linear and returns at the first match, so later records with the same type are
    // ignored; no match or empty input gives nil.
    for (ISeq s = RT.seq(allKpis); s != null; s = s.next()) {
      if (Util.equiv(kpiType, RT.get(s.first(), kpiTypeKey))) {
        return RT.get(s.first(), timeSeriesKey);
      }
    }
    return null;
  }
}
