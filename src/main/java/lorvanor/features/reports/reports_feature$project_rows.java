package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class reports_feature$project_rows extends AFunction {
  // One row: the def's system health with the :project name and the :analysis-url
  @Override
  public Object invoke(final Object projectReportDef) {
    Object health = RT.get(RT.get(projectReportDef, RT.keyword(null, "report-data")), RT.keyword(null, "system-health"));
    return RT.list(RT.assoc(RT.assoc(health, RT.keyword(null, "project"),
        RT.get(RT.get(projectReportDef, RT.keyword(null, "project")), RT.keyword(null, "name"))),
        RT.keyword(null, "analysis-url"), RT.get(projectReportDef, RT.keyword(null, "analysis-url"))));
  }
}
