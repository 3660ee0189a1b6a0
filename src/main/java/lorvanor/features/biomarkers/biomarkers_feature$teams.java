/*
 * Lists the team names of an analysis from teams.csv in its directory. Column 1 of each row after
 * the header goes into a sorted set, which also drops duplicates, and the set's seq is returned.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentTreeSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$teams extends AFunction {
  public static final Var recreateAnalysisContextFromVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature",
      "recreate-analysis-context-from");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");

  // The sorted team names of the analysis (teams.csv)
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId) {
    Object context = ((IFn) recreateAnalysisContextFromVar.getRawRoot()).invoke(dbSpec, projectId, analysisId);
    Object csv = ((IFn) slurpFn.getRawRoot()).invoke(((IFn) RT.get(context, RT.keyword(null, "analysis-path-fn"))).invoke("teams.csv"));
    PersistentTreeSet teams = PersistentTreeSet.EMPTY;
    // Team names sort by their natural ordering. A row with fewer than two columns makes nth
    // throw.
    for (ISeq s = RT.next(((IFn) readCsvFn.getRawRoot()).invoke(csv)); s != null; s = s.next()) {
      teams = (PersistentTreeSet) teams.cons(RT.nth(s.first(), 1));
    }
    // RT.seq of an empty set is nil, so an analysis with no teams gives nil rather than an empty
    // list.
    return RT.seq(teams);
  }
}
