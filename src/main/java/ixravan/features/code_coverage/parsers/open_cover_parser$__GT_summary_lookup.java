/*
 * Folds method elements with merge-summary-attrs into a map from file uid to that file's summed
 * summary counts.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$__GT_summary_lookup extends AFunction {
  public static final Var reduceFn = RT.var("clojure.core", "reduce");
  public static final Var mergeSummaryAttrsVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "merge-summary-attrs");

  // File uid to the summed summary of its methods
  @Override
  public Object invoke(final Object methodEls) {
    // The fold starts from an empty map, so no methods gives {} and every file then lacks a
    // summary.
    return ((IFn) reduceFn.getRawRoot()).invoke(mergeSummaryAttrsVar.getRawRoot(), RT.map(), methodEls);
  }
}
