/*
 * Computes line coverage from one file's sequence points. Points are grouped by line number, and a
 * line counts as covered when any point on it was visited. The result is covered lines over
 * distinct lines.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.HashMap;
import java.util.Map;

public final class open_cover_parser$line_coverage extends AFunction {
  public static final Var entryVar = RT.var("ixravan.features.code-coverage.parsers.utils", "->entry");
  public static final Var lineNumVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "line-num");
  public static final Var coveredVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "covered-seq-point?");

  // Line coverage: a line is covered when any of its sequence points is
  @Override
  public Object invoke(final Object seqPointEls) {
    Map<Object, Boolean> lines = new HashMap<>();
    for (ISeq s = RT.seq(seqPointEls); s != null; s = s.next()) {
      Object line = ((IFn) lineNumVar.getRawRoot()).invoke(s.first());
      boolean covered = RT.booleanCast(((IFn) coveredVar.getRawRoot()).invoke(s.first()));
      lines.merge(line, covered, Boolean::logicalOr);
    }
    long coveredLines = lines.values().stream().filter(c -> c).count();
    // No points gives 0 of 0.
    return ((IFn) entryVar.getRawRoot()).invoke(coveredLines, (long) lines.size());
  }
}
