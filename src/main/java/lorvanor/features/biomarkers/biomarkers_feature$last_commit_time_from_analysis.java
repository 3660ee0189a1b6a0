/*
 * Finds the reference time for historical scoring. Git is asked for the commit time of each
 * analysed commit, and the newest of these times is used unless it falls after the analysis time.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$last_commit_time_from_analysis extends AFunction {
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var fromLongFn = RT.var("clj-time.coerce", "from-long");
  public static final Var beforeFn = RT.var("clj-time.core", "before?");

  // Sometimes we analyse code that hasn't been touched for months: the time of the last analysed commit, if before analysis-time
  @Override
  public Object invoke(final Object gitClient, final Object pathMakerFn, final Object analysisTime) {
    Object commits = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
        ((IFn) pathMakerFn).invoke("analysed-commits.csv")));
    // MIN_VALUE marks that no row was seen. With only a header, or an empty file, the analysis
    // time is returned.
    long last = Long.MIN_VALUE;
    for (ISeq s = RT.next(commits); s != null; s = s.next()) {
      // git show -s --format=%ct prints the committer time in epoch seconds. It is scaled to
      // milliseconds for from-long, so "1700000000\n" becomes 1700000000000.
      String seconds = (String) ((IFn) gitClient).invoke(RT.nth(s.first(), 0), "show", "-s", "--format=%ct", RT.nth(s.first(), 1));
      last = Math.max(last, Long.parseLong(seconds.trim()) * 1000);
    }
    if (last == Long.MIN_VALUE) {
      return analysisTime;
    }
    Object lastCommitTime = ((IFn) fromLongFn.getRawRoot()).invoke(last);
    // Returns the earlier of the two times. A last commit dated at or after the analysis time
    // yields the analysis time itself.
    return RT.booleanCast(((IFn) beforeFn.getRawRoot()).invoke(lastCommitTime, analysisTime)) ? lastCommitTime : analysisTime;
  }
}
