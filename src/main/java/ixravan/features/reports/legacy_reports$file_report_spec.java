/*
 * Builds the map that describes one report file: its directory, bare name, joined path and the
 * MIME type chosen by content-type from the extension.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;

public final class legacy_reports$file_report_spec extends AFunction {
  public static final Var contentTypeVar = RT.var("ixravan.features.reports.legacy-reports", "content-type");
  public static final Keyword reportDirKey = RT.keyword(null, "report-dir");
  public static final Keyword fileNameKey = RT.keyword(null, "file-name");
  public static final Keyword fullFileNameKey = RT.keyword(null, "full-file-name");
  public static final Keyword contentTypeKey = RT.keyword(null, "content-type");

  // The ::file-report-spec of the file file-name in report-dir
  @Override
  public Object invoke(final Object reportDir, final Object fileName) {
    // File joins the two with the platform separator. For example, directory /tmp/r and name x.pdf
    // give /tmp/r/x.pdf with type application/pdf. Both arguments must be Strings, or the casts
    // throw.
    return RT.mapUniqueKeys(reportDirKey, reportDir, fileNameKey, fileName,
        fullFileNameKey, new File((String) reportDir, (String) fileName).getPath(),
        contentTypeKey, ((IFn) contentTypeVar.getRawRoot()).invoke(fileName));
  }
}
