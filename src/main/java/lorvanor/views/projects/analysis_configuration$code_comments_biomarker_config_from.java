package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The value of :code-comments-biomarker-config on the project config: ["TODO" "FIXME" "XXX-\\d+"], a vector of
// regex strings (java.util.regex syntax) that a code comment line matches (re-find) to count as a finding, as
// biomarkers-feature/code-comments-biomarker-config-for reads it (which also takes maps with :pattern).
// The known patterns (TODO, FIXME, HACK) come first, each from its checkbox param code-comments-known-<pattern>,
// then the dynamic ones, the repeated param code-comments-pattern, trimmed and without blanks.
public final class analysis_configuration$code_comments_biomarker_config_from extends AFunction {
  public static final Var specificVar = RT.var("lorvanor.views.projects.analysis-configuration", "specific-code-comments-biomarker-config-from");
  public static final Var ensureVectorVar = RT.var("lorvanor.views.projects.analysis-configuration", "ensure-vector");
  /**
   * This order fixes the order of the known patterns at the start of the result.
   */
  public static final Object knownPatterns = RT.vector("TODO", "FIXME", "HACK");

  // The known patterns that are on, then the non-blank dynamic ones
  @Override
  public Object invoke(final Object params) {
    PersistentVector patterns = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(knownPatterns); s != null; s = s.next()) {
      Object known = ((IFn) specificVar.getRawRoot()).invoke(params, s.first());
      // nil means the checkbox is off, and the pattern is skipped.
      patterns = known == null ? patterns : patterns.cons(known);
    }
    // The repeated param goes through ensure-vector before it is walked.
    Object dynamic = ((IFn) ensureVectorVar.getRawRoot()).invoke(RT.get(params, RT.keyword(null, "code-comments-pattern")));
    for (ISeq s = RT.seq(dynamic); s != null; s = s.next()) {
      String p = s.first().toString().strip();
      patterns = p.isEmpty() ? patterns : patterns.cons(p);
    }
    return patterns;
  }
}
