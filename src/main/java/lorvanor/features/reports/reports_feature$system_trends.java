/*
 * Turns the samples of trends/delivery-performance.json into three date-stamped series: weekly
 * commits and authors, monthly authors, and weekly velocity. Velocity pairs the week's commits, as
 * revisions, with its authors and its KPI. All three are built in one pass, so their entries stay
 * aligned by sample and date.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reports_feature$system_trends extends AFunction {
  public static final Var resultFileVar = RT.var("lorvanor.features.reports.reports-feature", "result-file");
  public static final Keyword dateKey = RT.keyword(null, "date");
  public static final Keyword authorsKey = RT.keyword(null, "authors");
  public static final Keyword commitsKey = RT.keyword(null, "commits");

  // Of each delivery sample: the week's commits and authors, the month's authors, the week's delivery KPI as velocity
  @Override
  public Object invoke(final Object project, final Object analysis) {
    PersistentVector output = PersistentVector.EMPTY;
    PersistentVector authors = PersistentVector.EMPTY;
    PersistentVector velocity = PersistentVector.EMPTY;
    // A missing file gives nil, and all three series then come back empty.
    for (ISeq s = RT.seq(((IFn) resultFileVar.getRawRoot()).invoke(analysis, "trends/delivery-performance.json")); s != null; s = s.next()) {
      Object date = RT.get(s.first(), dateKey);
      Object week = RT.get(RT.get(s.first(), RT.keyword(null, "kpis")), RT.keyword(null, "week"));
      Object month = RT.get(RT.get(s.first(), RT.keyword(null, "kpis")), RT.keyword(null, "month"));
      // A sample without weekly KPIs is skipped in all three series, even if it has monthly ones.
      // A sample without monthly KPIs still adds an entry with nil authors-per-month.
      if (week != null) {
        output = output.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "commits-per-week"), RT.get(week, commitsKey),
            RT.keyword(null, "authors-per-week"), RT.get(week, authorsKey)));
        authors = authors.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "authors-per-month"), RT.get(month, authorsKey)));
        velocity = velocity.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "revisions"), RT.get(week, commitsKey),
            authorsKey, RT.get(week, authorsKey), RT.keyword(null, "velocity"), RT.get(week, RT.keyword(null, "kpi"))));
      }
    }
    return RT.mapUniqueKeys(RT.keyword(null, "development-output-over-time"), output, RT.keyword(null, "active-authors-over-time"), authors,
        RT.keyword(null, "weekly-velocity"), velocity);
  }
}
