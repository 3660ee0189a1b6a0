package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import org.joda.time.DateTime;

public final class reports_feature$system_trends extends AFunction {
  public static final String ns = "lorvanor.features.reports.reports-feature";
  public static final Var resultFileVar = (Var) RT.var(ns, "result-file");
  public static final Var endDateVar = (Var) RT.var("ixravan.features.factors.results", "end-date");
  public static final Var periodStatisticsVar = (Var) RT.var("ixravan.features.factors.results", "period-statistics");
  public static final Keyword dateKey = RT.keyword(null, "date");
  public static final Keyword authorsKey = RT.keyword(null, "authors");
  public static final Keyword commitsKey = RT.keyword(null, "commits");

  // From the delivery performance samples: commits and authors of the week up to each, authors of the month, the weekly
  // velocity (the week's delivery KPI); the delivery KPI's change over the last month
  @Override
  public Object invoke(final Object project, final Object analysis) {
    PersistentVector output = PersistentVector.EMPTY;
    PersistentVector authors = PersistentVector.EMPTY;
    PersistentVector velocity = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(((IFn) resultFileVar.getRawRoot()).invoke(analysis, "trends/delivery-performance.json")); s != null; s = s.next()) {
      Object date = RT.get(s.first(), dateKey);
      Object week = RT.get(RT.get(s.first(), RT.keyword(null, "kpis")), RT.keyword(null, "week"));
      Object month = RT.get(RT.get(s.first(), RT.keyword(null, "kpis")), RT.keyword(null, "month"));
      if (week != null) {
        output = output.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "commits-per-week"), RT.get(week, commitsKey),
            RT.keyword(null, "authors-per-week"), RT.get(week, authorsKey)));
        authors = authors.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "authors-per-month"), RT.get(month, authorsKey)));
        velocity = velocity.cons(RT.mapUniqueKeys(dateKey, date, RT.keyword(null, "revisions"), RT.get(week, commitsKey),
            authorsKey, RT.get(week, authorsKey), RT.keyword(null, "velocity"), RT.get(week, RT.keyword(null, "kpi"))));
      }
    }
    final String dir = (String) RT.get(analysis, RT.keyword(null, "dir"));
    DateTime end = (DateTime) ((IFn) endDateVar.getRawRoot()).invoke(dir);
    Object delivery = RT.get(((IFn) periodStatisticsVar.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object name) {
        return new File(dir, (String) name);
      }
    }, end.minusMonths(1), end), RT.keyword(null, "delivery-performance"));
    Object before = RT.get(delivery, RT.keyword(null, "beginning"));
    Object now = RT.get(delivery, RT.keyword(null, "end"));
    return RT.mapUniqueKeys(RT.keyword(null, "development-output-over-time"), output, RT.keyword(null, "active-authors-over-time"), authors,
        RT.keyword(null, "weekly-velocity"), velocity, RT.keyword(null, "development-output"), before == null || now == null ? null
            : RT.mapUniqueKeys(RT.keyword(null, "monthly-velocity-delta"),
                Math.round((RT.doubleCast(now) - RT.doubleCast(before)) * 100) / 100.0));
  }
}
