/*
 * Scores a hotspot that has no pre-calculated markers by running the engine on the file's content
 * taken from git. The hotspot name is split at its first slash into repository and path. The
 * analysed commit for that repository comes from analysed-commits.csv, and the reference time
 * comes from last-commit-time-from-analysis. scoreAt then looks up the file at the reference time,
 * a month earlier and a year earlier. The returned map carries the keys that ->presentation reads
 * from pre-calculated markers.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class biomarkers_feature$calculate_code_health_on_demand extends AFunction {
  public static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var lastCommitTimeFromAnalysisVar = RT.var(ns, "last-commit-time-from-analysis");
  public static final Var codeCommentsBiomarkerConfigForVar = RT.var(ns, "code-comments-biomarker-config-for");
  public static final Var scoreTextFn = RT.var("engine.core", "score-text");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var minusFn = RT.var("clj-time.core", "minus");
  public static final Var monthsFn = RT.var("clj-time.core", "months");
  public static final Var yearsFn = RT.var("clj-time.core", "years");
  public static final Var toLongFn = RT.var("clj-time.coerce", "to-long");
  public static final Keyword scoreKey = RT.keyword(null, "score");

  // Calculate the biomarkers on demand: the file scored at the last analysed commit, and a month and a year before it
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId, final Object context,
      final Object hotspotName) {
    String name = (String) hotspotName;
    // The name must contain a slash. "web/src/App.java" gives repo "web" and, below, path
    // "src/App.java". Without a slash, indexOf returns -1 and substring throws.
    String repo = name.substring(0, name.indexOf('/'));
    IFn pathFn = (IFn) RT.get(context, RT.keyword(null, "analysis-path-fn"));
    IFn git = (IFn) RT.get(context, RT.keyword(null, "git-client"));
    Object commit = null;
    for (ISeq s = RT.seq(((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(pathFn.invoke("analysed-commits.csv")))); s != null; s = s.next()) {
      // Keeps the second column of the last row whose first column equals the repo. If no row
      // matches, commit stays null.
      commit = Util.equiv(repo, RT.nth(s.first(), 0)) ? RT.nth(s.first(), 1) : commit;
    }
    Object reference = ((IFn) lastCommitTimeFromAnalysisVar.getRawRoot()).invoke(git, pathFn, RT.get(context, RT.keyword(null, "analysis-time")));
    Object config = ((IFn) codeCommentsBiomarkerConfigForVar.getRawRoot()).invoke(RT.get(context, RT.keyword(null, "project")));
    IFn minus = (IFn) minusFn.getRawRoot();
    String path = name.substring(repo.length() + 1);
    // All three lookups use the same commit as the tip of history. The month and year scores
    // therefore look back from the analysed state.
    Object now = scoreAt(git, repo, commit, path, reference, config);
    Object lastMonth = scoreAt(git, repo, commit, path, minus.invoke(reference, ((IFn) monthsFn.getRawRoot()).invoke(1)), config);
    Object lastYear = scoreAt(git, repo, commit, path, minus.invoke(reference, ((IFn) yearsFn.getRawRoot()).invoke(1)), config);
    // The language and findings come only from the current score, so they are nil when the file is
    // absent at the reference time.
    return RT.mapUniqueKeys(RT.keyword(null, "name"), hotspotName, RT.keyword(null, "language"), RT.get(now, RT.keyword(null, "language")),
        RT.keyword(null, "high-resolution-score"), RT.get(now, scoreKey),
        RT.keyword(null, "last-month-high-resolution-score"), RT.get(lastMonth, scoreKey),
        RT.keyword(null, "last-year-high-resolution-score"), RT.get(lastYear, scoreKey),
        RT.keyword(null, "findings"), RT.get(now, RT.keyword(null, "findings")));
  }

  // The engine's score of the file as it was at time in the history of commit; nil when it did not exist then
  private static Object scoreAt(final IFn git, final String repo, final Object commit, final String path, final Object time,
      final Object config) {
    // to-long gives epoch milliseconds, and git's --before takes "@<seconds> +0000". For example,
    // 1700000000000 ms becomes "--before=@1700000000 +0000". The cast needs to-long to return a
    // Long.
    long seconds = (Long) ((IFn) toLongFn.getRawRoot()).invoke(time) / 1000;
    // rev-list -1 prints the newest ancestor of commit that git's --before accepts for that time.
    // It prints an empty string when no such ancestor exists.
    String then = ((String) git.invoke(repo, "rev-list", "-1", "--before=@" + seconds + " +0000", commit)).trim();
    // An empty rev-list result, or a blank ls-tree listing (the path is not in that tree), gives a
    // nil score for that point in time. ->presentation turns that into a nil trend.
    if (then.isEmpty() || ((String) git.invoke(repo, "ls-tree", "--name-only", then, "--", path)).isBlank()) {
      return null;
    }
    // git show rev:path yields the file's content at that revision. The engine scores it together
    // with the path and the project's comment-pattern config.
    return ((IFn) scoreTextFn.getRawRoot()).invoke(git.invoke(repo, "show", then + ":" + path), path, config);
  }
}
