package lorvanor.features.reports;

import clojure.lang.AFunction;

public final class reports_feature$analysis_url extends AFunction {
  // The path of the analysis' pages in the program
  @Override
  public Object invoke(final Object projectId, final Object analysisId) {
    return "/projects/" + projectId + "/analyses/" + analysisId;
  }
}
