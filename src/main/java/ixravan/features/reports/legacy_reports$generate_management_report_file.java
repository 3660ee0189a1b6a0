/*
 * Renders the management PDF. Each def's :report-data is indexed by its project's :name, and the
 * spec for management-report.pdf is built in reportDir. pdf-reports' management-report then
 * receives that data, an options map of title, today's date, font, image directory and color
 * theme, and the target path.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentTreeMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.LocalDate;

public final class legacy_reports$generate_management_report_file extends AFunction {
  public static final String ns = "ixravan.features.reports.legacy-reports";
  public static final Var fileReportSpecVar = RT.var(ns, "file-report-spec");
  public static final Var matterSqVar = RT.var(ns, "matter-sq");
  public static final Var imgDirVar = RT.var(ns, "img-dir");
  public static final Var colorThemeVar = RT.var(ns, "color-theme");
  public static final Var managementReportVar = RT.var("ixravan.features.reports.pdf-reports", "management-report");

  // <report-dir>/management-report.pdf over the projects' report data (::report-datas-by-project, by name); its spec
  @Override
  public Object invoke(final Object reportDir, final Object projectReportDefs) {
    // A sorted map orders projects by name. Two defs with the same project name collapse into one
    // entry, the later def winning.
    Object byProject = PersistentTreeMap.EMPTY;
    for (ISeq s = RT.seq(projectReportDefs); s != null; s = s.next()) {
      byProject = RT.assoc(byProject, RT.get(RT.get(s.first(), RT.keyword(null, "project")), RT.keyword(null, "name")),
          RT.get(s.first(), RT.keyword(null, "report-data")));
    }
    // The file name is fixed, so each report directory holds one management-report.pdf.
    Object spec = ((IFn) fileReportSpecVar.getRawRoot()).invoke(reportDir, "management-report.pdf");
    ((IFn) managementReportVar.getRawRoot()).invoke(byProject, RT.mapUniqueKeys(RT.keyword(null, "title"), "Management report",
        RT.keyword(null, "date"), LocalDate.now().toString(), RT.keyword(null, "font"), matterSqVar.getRawRoot(),
        RT.keyword(null, "img-dir"), imgDirVar.getRawRoot(), RT.keyword(null, "color-theme"), colorThemeVar.getRawRoot()),
        RT.get(spec, RT.keyword(null, "full-file-name")));
    // Returns the spec, not whatever management-report returns.
    return spec;
  }
}
