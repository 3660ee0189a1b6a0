/*
 * Makes one project's PDF. project->report-spec yields the project, its analysis and report data,
 * or nil when there is nothing to report. The analysis component's :early-warnings and
 * :architectural-components fns, each called with project and analysis, supply the extra sections.
 * generate-project-report-file then writes the file for the report type.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class legacy_reports$generate_project_report extends AFunction {
  public static final String ns = "ixravan.features.reports.legacy-reports";
  public static final Var reportComponentVar = RT.var(ns, "report-component");
  public static final Var projectToReportSpecVar = RT.var(ns, "project->report-spec");
  public static final Var generateProjectReportFileVar = RT.var(ns, "generate-project-report-file");
  public static final Keyword projectKey = RT.keyword(null, "project");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");

  // The PDF of the project's latest analysis with its early warnings and architectural components; nil when there is none
  @Override
  public Object invoke(final Object system, final Object featureFlags, final Object projectId, final Object reportType) {
    Object reportComponent = ((IFn) reportComponentVar.getRawRoot()).invoke(system);
    Object spec = ((IFn) projectToReportSpecVar.getRawRoot()).invoke(reportComponent, featureFlags, projectId);
    // A nil spec returns nil before the analysis component is consulted.
    if (spec == null) {
      return null;
    }
    Object analysisComponent = RT.get(reportComponent, RT.keyword(null, "analysis-component"));
    Object project = RT.get(spec, projectKey);
    Object analysis = RT.get(spec, analysisKey);
    // Both analysis-component entries are invoked as fns, so each must be present as a function or
    // this call throws.
    return ((IFn) generateProjectReportFileVar.getRawRoot()).invoke(reportType, spec,
        ((IFn) RT.get(analysisComponent, RT.keyword(null, "early-warnings"))).invoke(project, analysis),
        ((IFn) RT.get(analysisComponent, RT.keyword(null, "architectural-components"))).invoke(project, analysis), featureFlags);
  }
}
