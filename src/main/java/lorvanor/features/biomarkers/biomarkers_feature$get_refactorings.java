/*
 * Collects mined refactoring examples for one improvement type and one language. The project's
 * newest analysis is chosen by analysis_time and then id, both descending, so a tie in time goes
 * to the higher id. That analysis directory's refactorings.json is parsed, and its entries are
 * filtered on both fields.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class biomarkers_feature$get_refactorings extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var fileFn = RT.var("clojure.java.io", "file");
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final String latestAnalysis = "SELECT dir FROM analyses WHERE project_id = ? ORDER BY analysis_time DESC, id DESC LIMIT 1";

  // The improvements of that type in files of that language found in the history by the project's latest analysis
  @Override
  public Object invoke(final Object projectId, final Object improvementType, final Object language) {
    // The db spec is taken from the current value of the system Var instead of being passed in.
    Object db = RT.get(systemVar.deref(), RT.keyword(null, "db-spec"));
    Object latest = RT.first(((IFn) queryFn.getRawRoot()).invoke(db, RT.vector(latestAnalysis, projectId)));
    PersistentVector found = PersistentVector.EMPTY;
    if (latest == null) {
      // A project with no analysis rows gets an empty vector.
      return found;
    }
    Object file = ((IFn) fileFn.getRawRoot()).invoke(RT.get(latest, RT.keyword(null, "dir")), "refactorings.json");
    Object all = ((IFn) readStrFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(file),
        RT.keyword(null, "key-fn"), keywordFn.getRawRoot());
    for (ISeq s = RT.seq(all); s != null; s = s.next()) {
      // Matching uses Util.equiv, so a keyword argument never equals a string read from JSON. The
      // arguments must have the same types as the parsed values.
      if (Util.equiv(improvementType, RT.get(s.first(), RT.keyword(null, "improvement-type")))
          && Util.equiv(language, RT.get(s.first(), RT.keyword(null, "language")))) {
        // cons on a vector appends, so the matches keep their order in the file.
        found = found.cons(s.first());
      }
    }
    return found;
  }
}
