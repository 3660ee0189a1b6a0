/*
 * Produces one custom report file over several projects. The named report is looked up in the
 * system's :custom-report-component. Each project id becomes a report def through
 * project->report-spec, called with nil feature flags. When at least one def exists, a fresh
 * custom- directory is created under :reports-dir, file-report-spec builds the target spec, and
 * generate-custom-report-file writes the report and supplies the result.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class legacy_reports$generate_custom_report extends AFunction {
  public static final String ns = "ixravan.features.reports.legacy-reports";
  public static final Var reportComponentVar = RT.var(ns, "report-component");
  public static final Var projectToReportSpecVar = RT.var(ns, "project->report-spec");
  public static final Var fileReportSpecVar = RT.var(ns, "file-report-spec");
  public static final Var generateCustomReportFileVar = RT.var(ns, "generate-custom-report-file");

  // The named custom report over the projects' latest analyses, in a new directory under :reports-dir; nil when none
  @Override
  public Object invoke(final Object system, final Object projects, final Object customReportName) {
    Object customReportComponent = RT.get(system, RT.keyword(null, "custom-report-component"));
    Object customReport = RT.get(RT.get(customReportComponent, RT.keyword(null, "reports")), customReportName);
    Object reportComponent = ((IFn) reportComponentVar.getRawRoot()).invoke(system);
    PersistentVector defs = PersistentVector.EMPTY;
    // An unknown report name yields nil and skips the loop entirely, so defs stay empty and the
    // method returns nil.
    for (ISeq s = customReport == null ? null : RT.seq(projects); s != null; s = s.next()) {
      Object def = ((IFn) projectToReportSpecVar.getRawRoot()).invoke(reportComponent, null, RT.get(s.first(), RT.keyword(null, "id")));
      // Projects whose spec is nil are dropped. cons on a vector appends, so defs keep the
      // projects' order.
      defs = def == null ? defs : defs.cons(def);
    }
    if (defs.count() == 0) {
      return null;
    }
    try {
      // createDirectories succeeds when the directory already exists. createTempDirectory then
      // makes a uniquely named child starting with custom-, so separate runs get separate
      // directories.
      Path reportsDir = Files.createDirectories(Path.of((String) RT.get(system, RT.keyword(null, "reports-dir"))));
      Object spec = ((IFn) fileReportSpecVar.getRawRoot()).invoke(Files.createTempDirectory(reportsDir, "custom-").toString(),
          RT.get(customReport, RT.keyword(null, "file-name")));
      return ((IFn) generateCustomReportFileVar.getRawRoot()).invoke(customReportComponent, customReport, defs, spec);
    } catch (IOException e) {
      // An IOException from creating the directories propagates unwrapped.
      throw Util.sneakyThrow(e);
    }
  }
}
