/*
 * Prepares a project's report data and renders it as a PDF. Each system-trends series is cut to
 * the last report period, counted back from its final entry. The early-warnings and
 * subsystem-health sections are added unless their feature flag is explicitly false. The file name
 * comes from the project name and report type, inside the spec's report dir. pdf-reports'
 * project-report writes the PDF, and the new file spec is returned.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

public final class legacy_reports$generate_project_report_file extends AFunction {
  public static final String ns = "ixravan.features.reports.legacy-reports";
  public static final Var fileReportSpecVar = RT.var(ns, "file-report-spec");
  public static final Var matterSqVar = RT.var(ns, "matter-sq");
  public static final Var imgDirVar = RT.var(ns, "img-dir");
  public static final Var colorThemeVar = RT.var(ns, "color-theme");
  public static final Var projectReportVar = RT.var("ixravan.features.reports.pdf-reports", "project-report");
  public static final Keyword systemTrendsKey = RT.keyword(null, "system-trends");
  public static final Keyword dateKey = RT.keyword(null, "date");

  // The report PDF: the spec's report data, trends cut to the report type (:week :month :year), unless flagged false the rest
  @Override
  public Object invoke(final Object reportType, final Object reportSpec, final Object earlyWarnings,
      final Object architecturalComponents, final Object featureFlags) {
    Object data = RT.get(reportSpec, RT.keyword(null, "report-data"));
    // The upper-cased keyword name plus S picks the unit: :week gives WEEKS, :month MONTHS, :year
    // YEARS. A name with no matching ChronoUnit makes valueOf throw IllegalArgumentException.
    ChronoUnit unit = ChronoUnit.valueOf(((Keyword) reportType).getName().toUpperCase() + "S");
    // The seq is taken from the original trends map, so reassigning data inside the loop does not
    // change which series are visited.
    for (ISeq s = RT.seq(RT.get(data, systemTrendsKey)); s != null; s = s.next()) {
      Map.Entry<?, ?> series = (Map.Entry<?, ?>) s.first();
      // Only non-empty vector series are cut. peek on a vector returns its last entry, whose :date
      // sets the cut.
      if (series.getValue() instanceof IPersistentVector && RT.count(series.getValue()) > 0) {
        // With :month and a last date D, from is D minus one month in ISO yyyy-MM-dd form.
        // LocalDate.parse throws if that :date is not such a string.
        String from = LocalDate.parse((String) RT.get(RT.peek(series.getValue()), dateKey)).minus(1, unit).toString();
        PersistentVector kept = PersistentVector.EMPTY;
        for (ISeq t = RT.seq(series.getValue()); t != null; t = t.next()) {
          // yyyy-MM-dd strings sort the same way as the dates they name, so string comparison
          // orders them. Entries dated exactly on from are kept because the test is >= 0.
          kept = ((String) RT.get(t.first(), dateKey)).compareTo(from) >= 0 ? kept.cons(t.first()) : kept;
        }
        // The trends map is re-read from the updated data, so cuts made to earlier series survive.
        data = RT.assoc(data, systemTrendsKey, RT.assoc(RT.get(data, systemTrendsKey), series.getKey(), kept));
      }
    }
    for (Object[] section : new Object[][] {{"early-warnings", earlyWarnings}, {"subsystem-health", architecturalComponents}}) {
      // Only an explicit false hides a section; a missing flag, nil featureFlags or any other
      // value includes it. The architectural components are stored under :subsystem-health.
      if (!Boolean.FALSE.equals(RT.get(featureFlags, RT.keyword(null, (String) section[0])))) {
        data = RT.assoc(data, RT.keyword(null, (String) section[0]), section[1]);
      }
    }
    String name = (String) RT.get(RT.get(reportSpec, RT.keyword(null, "project")), RT.keyword(null, "name"));
    // Each run of characters other than word characters, dots and hyphens becomes one underscore.
    // For example, name My App/v2 with :week gives My_App_v2-week-report.pdf.
    Object spec = ((IFn) fileReportSpecVar.getRawRoot()).invoke(RT.get(reportSpec, RT.keyword(null, "report-dir")),
        name.replaceAll("[^\\w.-]+", "_") + "-" + ((Keyword) reportType).getName() + "-report.pdf");
    ((IFn) projectReportVar.getRawRoot()).invoke(data, RT.mapUniqueKeys(RT.keyword(null, "timespan"), reportType,
        RT.keyword(null, "title"), name, dateKey, LocalDate.now().toString(), RT.keyword(null, "font"), matterSqVar.getRawRoot(),
        RT.keyword(null, "img-dir"), imgDirVar.getRawRoot(), RT.keyword(null, "color-theme"), colorThemeVar.getRawRoot()),
        RT.get(spec, RT.keyword(null, "full-file-name")));
    // Returns the newly built file spec, not the incoming reportSpec.
    return spec;
  }
}
