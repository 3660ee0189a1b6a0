/*
 * Builds one report entry per component listed in the analysis' archibiomarkers.json by joining it
 * with component-teams.csv, architecture.csv and the biomarkers' hotspot scores. Team autonomy
 * comes from the highest ownership any team row gives the component. Past code health averages the
 * scores of the architecture.csv files that map to the component and have a score. Current code
 * health is copied from the JSON entry. Entries keep the JSON's order, since cons on a vector
 * appends.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class reports_feature$architectural_components extends AFunction {
  public static final Var resultFileVar = RT.var("lorvanor.features.reports.reports-feature", "result-file");
  public static final Var hotspotScoresVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "hotspot-scores");

  // Per component of archibiomarkers.json: code health, its hotspots' then (architecture.csv), team autonomy (component-teams.csv)
  @Override
  public Object invoke(final Object dbSpec, final Object project, final Object analysis) {
    IFn resultFile = (IFn) resultFileVar.getRawRoot();
    Object architecture = resultFile.invoke(analysis, "architecture.csv");
    Object teams = resultFile.invoke(analysis, "component-teams.csv");
    Object scores = ((IFn) hotspotScoresVar.getRawRoot()).invoke(dbSpec, RT.get(project, RT.keyword(null, "id")),
        RT.get(analysis, RT.keyword(null, "id")), null);
    PersistentVector components = PersistentVector.EMPTY;
    // A missing result file yields nil, so a missing JSON gives an empty vector and a missing CSV
    // only skips its loop.
    for (ISeq c = RT.seq(resultFile.invoke(analysis, "archibiomarkers.json")); c != null; c = c.next()) {
      Object name = RT.get(c.first(), RT.keyword(null, "component"));
      // Slots 0 and 1 hold the last-month score sum and count, slots 2 and 3 the last-year ones,
      // and slot 4 the highest ownership.
      double[] sums = new double[5];
      for (ISeq s = RT.seq(teams); s != null; s = s.next()) {
        // Starting from 0, ownerships of 60 and 80 keep 80, which is high autonomy; a component
        // without a team row stays at 0 and is low.
        sums[4] = Util.equiv(name, RT.get(s.first(), RT.keyword(null, "component")))
            ? Math.max(sums[4], Double.parseDouble((String) RT.get(s.first(), RT.keyword(null, "ownership")))) : sums[4];
      }
      for (ISeq s = RT.seq(architecture); s != null; s = s.next()) {
        Object hotspot = RT.get(scores, RT.get(s.first(), RT.keyword(null, "entity")));
        if (hotspot != null && Util.equiv(name, RT.get(s.first(), RT.keyword(null, "component")))) {
          for (int i = 0; i < 2; i++) {
            Object score = RT.get(hotspot, RT.keyword(null, (i == 0 ? "last-month" : "last-year") + "-high-resolution-score"));
            sums[2 * i] += score == null ? 0 : RT.doubleCast(score);
            // A file without a score for a period adds nothing to that period's count, so scores
            // of 8.5 and 9.0 average 8.75. A period with no score at all is reported as nil.
            sums[2 * i + 1] += score == null ? 0 : 1;
          }
        }
      }
      components = components.cons(new PersistentArrayMap(new Object[] {RT.keyword(null, "sub-system"), name,
          RT.keyword(null, "team-autonomy"), RT.keyword(null, sums[4] >= 75 ? "high" : sums[4] >= 50 ? "medium" : "low"),
          RT.keyword(null, "system-mastery"), null, RT.keyword(null, "code-health"), RT.get(c.first(), RT.keyword(null, "high-resolution-score")),
          RT.keyword(null, "last-month-code-health"), sums[1] == 0 ? null : Math.round(sums[0] / sums[1] * 100) / 100.0,
          RT.keyword(null, "last-year-code-health"), sums[3] == 0 ? null : Math.round(sums[2] / sums[3] * 100) / 100.0,
          RT.keyword(null, "defects"), null, RT.keyword(null, "last-defects"), null, RT.keyword(null, "delivery-risk"), null}));
    }
    return components;
  }
}
