package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$report_component extends AFunction {
  public static final Keyword reportComponentKey = RT.keyword(null, "report-component");

  // The reports component of the system map: {:analysis-component :project-component :navigation-component ...}
  @Override
  public Object invoke(final Object system) {
    return RT.get(system, reportComponentKey);
  }
}
