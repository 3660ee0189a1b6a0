/*
 * Extracts the average code health value from a sample by scanning its :sub-kpis for the entry
 * whose :name is "average".
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class results$avg_code_health_value_from_ch_sample extends AFunction {
  public static final Keyword subKpisKey = RT.keyword(null, "sub-kpis");
  public static final Keyword nameKey = RT.keyword(null, "name");

  // The :kpi of the code health sample's "average" sub-kpi
  @Override
  public Object invoke(final Object codeHealthSample) {
    // The first matching entry's :kpi is returned. The name must equal the string exactly, and a
    // missing or empty :sub-kpis gives nil.
    for (ISeq s = RT.seq(RT.get(codeHealthSample, subKpisKey)); s != null; s = s.next()) {
      if (Util.equiv("average", RT.get(s.first(), nameKey))) {
        return RT.get(s.first(), RT.keyword(null, "kpi"));
      }
    }
    return null;
  }
}
