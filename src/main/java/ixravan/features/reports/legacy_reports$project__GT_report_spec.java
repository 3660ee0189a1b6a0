/*
 * Assembles the report input for one project. It resolves the project and its latest analysis
 * through functions stored in component maps, then fills in the enabled report sections, the
 * analysis URL and the reports directory. Each component must supply a callable value under the
 * key that is looked up, or the IFn cast or call fails.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import java.io.File;

public final class legacy_reports$project__GT_report_spec extends AFunction {
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword[] sectionKeys = {RT.keyword(null, "system-health"), RT.keyword(null, "system-trends"),
      RT.keyword(null, "system-hotspots")};

  // {:project :analysis (its latest) :report-dir :analysis-url :report-data (the sections not flagged false)}, nil without one
  @Override
  public Object invoke(final Object reportComponent, final Object featureFlags, final Object projectId) {
    Object analysisComponent = RT.get(reportComponent, RT.keyword(null, "analysis-component"));
    Object project = ((IFn) RT.get(RT.get(reportComponent, RT.keyword(null, "project-component")),
        RT.keyword(null, "project-by-id"))).invoke(projectId);
    // The latest analysis is fetched only when the project exists; a missing project or analysis
    // returns nil before any section or URL is computed.
    Object analysis = project == null ? null : ((IFn) RT.get(analysisComponent, RT.keyword(null, "latest-analysis"))).invoke(projectId);
    if (analysis == null) {
      return null;
    }
    Object data = PersistentArrayMap.EMPTY;
    for (Keyword k : sectionKeys) {
      // Only an explicit false disables a section; a missing flag or nil flags keep it, so all
      // three sections are on by default.
      if (!Boolean.FALSE.equals(RT.get(featureFlags, k))) {
        data = RT.assoc(data, k, ((IFn) RT.get(analysisComponent, k)).invoke(project, analysis));
      }
    }
    Object analysisUrl = ((IFn) RT.get(RT.get(reportComponent, RT.keyword(null, "navigation-component")),
        RT.keyword(null, "analysis-url"))).invoke(projectId, RT.get(analysis, RT.keyword(null, "id")));
    // Example: an analysis :dir of /data/a1 gives a :report-dir of /data/a1/reports, built with
    // the platform's file separator.
    return RT.mapUniqueKeys(RT.keyword(null, "project"), project, analysisKey, analysis,
        RT.keyword(null, "report-dir"), new File((String) RT.get(analysis, RT.keyword(null, "dir")), "reports").getPath(),
        RT.keyword(null, "analysis-url"), analysisUrl, RT.keyword(null, "report-data"), data);
  }
}
