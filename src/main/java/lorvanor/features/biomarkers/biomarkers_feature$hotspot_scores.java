/*
 * Returns the current, last-month and last-year scores of each pre-calculated hotspot, keyed by
 * hotspot name, and can limit them to one team's files. select-keys keeps only the three score
 * keys from every markers entry, so findings and other marker data are dropped. The team filter
 * reads team-ownership.csv, skipping the header and matching column 1 against the team.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class biomarkers_feature$hotspot_scores extends AFunction {
  public static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var recreateAnalysisContextFromVar = RT.var(ns, "recreate-analysis-context-from");
  public static final Var allMarkersForVar = RT.var(ns, "all-markers-for");
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  /**
   * A hotspot that lacks one of these keys simply lacks it in the result, rather than getting nil.
   */
  public static final Object scoreKeys = RT.vector(RT.keyword(null, "high-resolution-score"),
      RT.keyword(null, "last-month-high-resolution-score"), RT.keyword(null, "last-year-high-resolution-score"));
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");

  // Get the scores of all hotspots, or when a team is specified, of that team's hotspots (team-ownership.csv)
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId, final Object team) {
    Object context = ((IFn) recreateAnalysisContextFromVar.getRawRoot()).invoke(dbSpec, projectId, analysisId);
    Object byFile = ((IFn) updateValsFn.getRawRoot()).invoke(((IFn) allMarkersForVar.getRawRoot()).invoke(context), new AFunction() {
      @Override
      public Object invoke(final Object markers) {
        return ((IFn) selectKeysFn.getRawRoot()).invoke(markers, scoreKeys);
      }
    });
    // nil or "" returns every hotspot.
    if (team == null || "".equals(team)) {
      return byFile;
    }
    Object ownership = ((IFn) slurpFn.getRawRoot()).invoke(
        ((IFn) RT.get(context, RT.keyword(null, "analysis-path-fn"))).invoke("team-ownership.csv"));
    PersistentVector files = PersistentVector.EMPTY;
    // Column 1 is compared with the team, and column 0 is collected. A file listed twice does no
    // harm, because select-keys just reads the same key again.
    for (ISeq s = RT.next(((IFn) readCsvFn.getRawRoot()).invoke(ownership)); s != null; s = s.next()) {
      files = Util.equiv(team, RT.nth(s.first(), 1)) ? files.cons(RT.nth(s.first(), 0)) : files;
    }
    // Files the team owns that have no pre-calculated markers do not appear in the result.
    return ((IFn) selectKeysFn.getRawRoot()).invoke(byFile, files);
  }
}
