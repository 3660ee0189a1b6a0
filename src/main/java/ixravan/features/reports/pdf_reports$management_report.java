/*
 * Builds one PDF covering many projects. It hands write-document a callback that runs after the
 * header is drawn, walks the project map and adds each project's data as a section.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

public final class pdf_reports$management_report extends AFunction {
  public static final Var writeDocumentVar = RT.var("ixravan.features.reports.pdf-reports", "write-document");
  public static final Var addSectionVar = RT.var("ixravan.features.reports.pdf-reports", "add-section");

  // One report over the projects: a chapter per project, titled by its name, with its report data's sections
  @Override
  public Object invoke(final Object reportDatasByProject, final Object options, final Object fileName) {
    return ((IFn) writeDocumentVar.getRawRoot()).invoke(fileName, options, new AFunction() {
      @Override
      public Object invoke(final Object document, final Object style) {
        // Projects appear in the map's own iteration order. Each chapter gets a level-1 heading in
        // the title colour, and its nested data starts at level 2.
        for (ISeq s = RT.seq(reportDatasByProject); s != null; s = s.next()) {
          Map.Entry<?, ?> project = (Map.Entry<?, ?>) s.first();
          ((IFn) addSectionVar.getRawRoot()).invoke(document, style, 1L, project.getKey(), project.getValue());
        }
        return document;
      }
    });
  }
}
