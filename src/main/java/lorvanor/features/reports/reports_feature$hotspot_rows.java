package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class reports_feature$hotspot_rows extends AFunction {
  // A row per hotspot of the def, with the :project name
  @Override
  public Object invoke(final Object projectReportDef) {
    Object name = RT.get(RT.get(projectReportDef, RT.keyword(null, "project")), RT.keyword(null, "name"));
    PersistentVector rows = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(RT.get(RT.get(projectReportDef, RT.keyword(null, "report-data")), RT.keyword(null, "system-hotspots")));
        s != null; s = s.next()) {
      rows = rows.cons(RT.assoc(s.first(), RT.keyword(null, "project"), name));
    }
    return rows;
  }
}
