/*
 * Gathers a report's headline numbers from the analysis directory. Code health comes from the
 * factors' period statistics for a month and a year ending at the end date that the factors derive
 * from the directory. Active authors and lines of code come from the KPI time series. Last month's
 * commits come from the newest delivery-performance sample, and former developers are counted from
 * teams.csv. Abandoned code, delivery risk and goals are left nil.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import org.joda.time.DateTime;

public final class reports_feature$system_health extends AFunction {
  public static final String ns = "lorvanor.features.reports.reports-feature";
  public static final Var resultFileVar = RT.var(ns, "result-file");
  public static final Var endDateVar = RT.var("ixravan.features.factors.results", "end-date");
  public static final Var periodStatisticsVar = RT.var("ixravan.features.factors.results", "period-statistics");
  public static final Var activeAuthorsVar = RT.var("ixravan.features.factors.kpi-time-series", "active-authors");
  public static final Var linesOfCodeVar = RT.var("ixravan.features.factors.kpi-time-series", "total-lines-of-code");
  public static final Keyword codeHealthKey = RT.keyword(null, "code-health");
  public static final Keyword kpisKey = RT.keyword(null, "kpis");

  // The code health trend (2 decimals) at the analysis end, a month and a year before; authors, commits of the month, size
  @Override
  public Object invoke(final Object project, final Object analysis) {
    final String dir = (String) RT.get(analysis, RT.keyword(null, "dir"));
    // period-statistics is given a function that maps a file name to a File inside the analysis
    // directory.
    IFn pathFn = new AFunction() {
      @Override
      public Object invoke(final Object name) {
        return new File(dir, (String) name);
      }
    };
    DateTime end = (DateTime) ((IFn) endDateVar.getRawRoot()).invoke(dir);
    IFn statistics = (IFn) periodStatisticsVar.getRawRoot();
    // The month period's :end is the current code health and its :beginning last month's; only the
    // :beginning of the year period is used.
    Object month = RT.get(statistics.invoke(pathFn, end.minusMonths(1), end), codeHealthKey);
    Object year = RT.get(statistics.invoke(pathFn, end.minusYears(1), end), codeHealthKey);
    // Former developers are the teams.csv rows minus this count, so 12 rows and 5 active authors
    // give 7.
    long active = (Long) ((IFn) activeAuthorsVar.getRawRoot()).invoke(dir);
    IFn resultFile = (IFn) resultFileVar.getRawRoot();
    // peek of a vector is its last element, so this is the last sample of the JSON array. A
    // missing file gives nil, and commits-last-month is then nil.
    Object delivery = RT.peek(resultFile.invoke(analysis, "trends/delivery-performance.json"));
    // Below 1000 the exact count is shown; 12,345 lines show as 12 k, and 1,500 round up to 2 k.
    long linesOfCode = (Long) ((IFn) linesOfCodeVar.getRawRoot()).invoke(dir);
    // The time string is cut to at most 16 characters, and a shorter string is kept whole.
    String time = String.valueOf(RT.get(analysis, RT.keyword(null, "analysis-time")));
    return new PersistentArrayMap(new Object[] {RT.keyword(null, "abandoned-code"), null, RT.keyword(null, "active-authors"), active,
        RT.keyword(null, "analysis-time"), time.substring(0, Math.min(16, time.length())),
        codeHealthKey, round(RT.get(month, RT.keyword(null, "end"))),
        RT.keyword(null, "last-month-code-health"), round(RT.get(month, RT.keyword(null, "beginning"))),
        RT.keyword(null, "last-year-code-health"), round(RT.get(year, RT.keyword(null, "beginning"))),
        RT.keyword(null, "commits-last-month"), RT.get(RT.get(RT.get(delivery, kpisKey), RT.keyword(null, "month")), RT.keyword(null, "commits")),
        RT.keyword(null, "delivery-risk"), null,
        RT.keyword(null, "former-developers"), RT.count(resultFile.invoke(analysis, "teams.csv")) - active,
        RT.keyword(null, "lines-of-code"), linesOfCode < 1000 ? String.valueOf(linesOfCode) : Math.round(linesOfCode / 1000.0) + " k",
        RT.keyword(null, "missed-goals"), null, RT.keyword(null, "total-goals"), null});
  }

  /**
   * Rounds to two decimals through Math.round, so 7.456 gives 746 and then 7.46. A nil statistic
   * stays nil.
   */
  static Object round(final Object value) {
    return value == null ? null : Math.round(RT.doubleCast(value) * 100) / 100.0;
  }
}
