/*
 * Writes a single project's PDF through write-document, supplying a callback that renders the
 * report data below the document header.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pdf_reports$project_report extends AFunction {
  public static final Var writeDocumentVar = RT.var("ixravan.features.reports.pdf-reports", "write-document");
  public static final Var addSectionVar = RT.var("ixravan.features.reports.pdf-reports", "add-section");

  // The project's report: its report data's sections under the title
  @Override
  public Object invoke(final Object reportData, final Object options, final Object fileName) {
    return ((IFn) writeDocumentVar.getRawRoot()).invoke(fileName, options, new AFunction() {
      @Override
      public Object invoke(final Object document, final Object style) {
        // Level 0 skips the heading, so the null title is never labelled, and the report's
        // top-level sections start at level 1 in the title colour.
        return ((IFn) addSectionVar.getRawRoot()).invoke(document, style, 0L, null, reportData);
      }
    });
  }
}
