/*
 * Builds the management report across projects. Each project id becomes a report def via
 * project->report-spec with the feature flags, and defs that come back nil are dropped. If any
 * remain, a fresh management- directory is made under :reports-dir, and
 * generate-management-report-file writes the file there and returns its spec.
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

public final class legacy_reports$generate_management_report extends AFunction {
  public static final String ns = "ixravan.features.reports.legacy-reports";
  public static final Var reportComponentVar = RT.var(ns, "report-component");
  public static final Var projectToReportSpecVar = RT.var(ns, "project->report-spec");
  public static final Var generateManagementReportFileVar = RT.var(ns, "generate-management-report-file");

  // One PDF over the projects' latest analyses (the others left out) in a new directory under :reports-dir; nil when none
  @Override
  public Object invoke(final Object system, final Object featureFlags, final Object projects) {
    Object reportComponent = ((IFn) reportComponentVar.getRawRoot()).invoke(system);
    PersistentVector defs = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(projects); s != null; s = s.next()) {
      Object def = ((IFn) projectToReportSpecVar.getRawRoot()).invoke(reportComponent, featureFlags, RT.get(s.first(), RT.keyword(null, "id")));
      // cons on a vector appends, so defs keep the order of projects.
      defs = def == null ? defs : defs.cons(def);
    }
    // With no projects, or none that yield a def, no directory is created and nil is returned.
    if (defs.count() == 0) {
      return null;
    }
    try {
      // An existing :reports-dir is reused. Each call gets its own uniquely named management-
      // subdirectory, so earlier reports are not overwritten.
      Path reportsDir = Files.createDirectories(Path.of((String) RT.get(system, RT.keyword(null, "reports-dir"))));
      return ((IFn) generateManagementReportFileVar.getRawRoot()).invoke(
          Files.createTempDirectory(reportsDir, "management-").toString(), defs);
    } catch (IOException e) {
      throw Util.sneakyThrow(e);
    }
  }
}
