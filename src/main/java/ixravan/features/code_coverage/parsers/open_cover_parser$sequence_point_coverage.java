/*
 * Reads the summed visited and total sequence-point counts from a file summary and packs them as
 * one coverage entry.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$sequence_point_coverage extends AFunction {
  public static final Var entryVar = RT.var("ixravan.features.code-coverage.parsers.utils", "->entry");
  public static final Keyword numKey = RT.keyword(null, "numSequencePoints");
  public static final Keyword visitedKey = RT.keyword(null, "visitedSequencePoints");

  // Sequence point coverage of a file's summed summary
  @Override
  public Object invoke(final Object summary) {
    // Visited goes first to match the covered-then-total order of ->entry. A missing key passes
    // nil through.
    return ((IFn) entryVar.getRawRoot()).invoke(RT.get(summary, visitedKey), RT.get(summary, numKey));
  }
}
