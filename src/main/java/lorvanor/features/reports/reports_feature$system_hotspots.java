/*
 * Lists the hotspots of the analysis' hotspots.csv in file order. Each one carries its current,
 * last-month and last-year scores from the biomarkers' hotspot-scores map, keyed by file name,
 * plus the findings that recommendations-for returns for that file. A comment tells whether the
 * score rose or fell since last month.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reports_feature$system_hotspots extends AFunction {
  public static final String biomarkers = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var resultFileVar = RT.var("lorvanor.features.reports.reports-feature", "result-file");
  public static final Var hotspotScoresVar = RT.var(biomarkers, "hotspot-scores");
  public static final Var recommendationsForVar = RT.var(biomarkers, "recommendations-for");
  public static final Keyword nameKey = RT.keyword(null, "name");

  // hotspots.csv's hotspots: code health now, a month and a year before, their findings (severity: over the threshold by)
  @Override
  public Object invoke(final Object dbSpec, final Object project, final Object analysis) {
    Object projectId = RT.get(project, RT.keyword(null, "id"));
    Object analysisId = RT.get(analysis, RT.keyword(null, "id"));
    // The scores map is fetched once for the whole list, while recommendations-for is queried once
    // per hotspot.
    Object scores = ((IFn) hotspotScoresVar.getRawRoot()).invoke(dbSpec, projectId, analysisId, null);
    PersistentVector hotspots = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(((IFn) resultFileVar.getRawRoot()).invoke(analysis, "hotspots.csv")); s != null; s = s.next()) {
      Object file = RT.get(s.first(), nameKey);
      // A file missing from the scores map gets nil for all three scores.
      Object score = RT.get(RT.get(scores, file), RT.keyword(null, "high-resolution-score"));
      Object lastMonth = RT.get(RT.get(scores, file), RT.keyword(null, "last-month-high-resolution-score"));
      PersistentVector details = PersistentVector.EMPTY;
      for (ISeq r = RT.seq(RT.get(((IFn) recommendationsForVar.getRawRoot()).invoke(dbSpec, projectId, analysisId, file),
          RT.keyword(null, "recommendations"))); r != null; r = r.next()) {
        Object threshold = RT.get(r.first(), RT.keyword(null, "threshold"));
        // Severity is how far the value passes the threshold, plus one: a value of 12 with
        // threshold 10 gives 3, and a value equal to the threshold gives 1. A finding without a
        // threshold gets 1.
        details = details.cons(RT.mapUniqueKeys(RT.keyword(null, "severity"),
            threshold == null ? 1L : RT.longCast(RT.get(r.first(), RT.keyword(null, "value"))) - RT.longCast(threshold) + 1,
            RT.keyword(null, "description"), RT.get(r.first(), RT.keyword(null, "title")) + ": " + RT.get(r.first(), RT.keyword(null, "description"))));
      }
      // Without both scores the change counts as 0 and the comment is empty. A score of 7.5
      // against 8.0 gives "Declined from 8.0 last month".
      double change = score == null || lastMonth == null ? 0 : RT.doubleCast(score) - RT.doubleCast(lastMonth);
      hotspots = hotspots.cons(RT.mapUniqueKeys(RT.keyword(null, "file"), file, RT.keyword(null, "code-health"), score,
          RT.keyword(null, "last-month-code-health"), lastMonth,
          RT.keyword(null, "last-year-code-health"), RT.get(RT.get(scores, file), RT.keyword(null, "last-year-high-resolution-score")),
          RT.keyword(null, "hotspot-details"), details,
          RT.keyword(null, "comment"), change == 0 ? "" : (change < 0 ? "Declined" : "Improved") + " from " + lastMonth + " last month"));
    }
    return hotspots;
  }
}
