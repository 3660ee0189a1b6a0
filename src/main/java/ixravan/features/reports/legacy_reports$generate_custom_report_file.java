/*
 * Writes a custom report to the file named by the spec's :full-file-name, leaving the content to
 * write-to, and returns the spec unchanged.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

public final class legacy_reports$generate_custom_report_file extends AFunction {
  public static final Var writeToVar = RT.var("ixravan.features.reports.legacy-reports", "write-to");

  // Writes the custom report of the project report defs to the spec's :full-file-name; returns the spec
  @Override
  public Object invoke(final Object customReportComponent, final Object customReport, final Object projectReportDefs,
      final Object fileReportSpec) {
    // newBufferedWriter creates or truncates the file as UTF-8, and its parent directory must
    // already exist. try-with-resources closes the writer, which flushes it, even when write-to
    // throws.
    try (Writer out = Files.newBufferedWriter(Path.of((String) RT.get(fileReportSpec, RT.keyword(null, "full-file-name"))))) {
      ((IFn) writeToVar.getRawRoot()).invoke(out, customReportComponent, customReport, projectReportDefs);
    } catch (IOException e) {
      throw Util.sneakyThrow(e);
    }
    return fileReportSpec;
  }
}
