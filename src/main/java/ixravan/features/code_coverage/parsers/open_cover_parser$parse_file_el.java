/*
 * Turns one File element of the report into a coverage record, given two lookups built once per
 * report: file uid to summed method summary, and file uid to its sequence points. The record holds
 * fullPath under :path plus line, sequence-point, method and branch entries. Line coverage comes
 * from the file's own points; the other three come from the summary.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$parse_file_el extends AFunction {
  public static final String ns = "ixravan.features.code-coverage.parsers.open-cover-parser";
  public static final Var lineCoverageVar = RT.var(ns, "line-coverage");
  public static final Var sequencePointCoverageVar = RT.var(ns, "sequence-point-coverage");
  public static final Var methodCoverageVar = RT.var(ns, "method-coverage");
  public static final Var branchCoverageVar = RT.var(ns, "branch-coverage");
  public static final Keyword attrsKey = RT.keyword(null, "attrs");
  public static final Keyword uidKey = RT.keyword(null, "uid");
  public static final Keyword fullPathKey = RT.keyword(null, "fullPath");
  public static final Keyword pathKey = RT.keyword(null, "path");
  public static final Keyword lineCoverageKey = RT.keyword(null, "line-coverage");
  public static final Keyword sequencePointCoverageKey = RT.keyword(null, "sequence-point-coverage");
  public static final Keyword methodCoverageKey = RT.keyword(null, "method-coverage");
  public static final Keyword branchCoverageKey = RT.keyword(null, "branch-coverage");

  // The coverage of one <File>: its path and the four metrics, nil when no method refers to it
  @Override
  public Object invoke(final Object summaryLookup, final Object seqPointsLookup, final Object el) {
    Object attrs = RT.get(el, attrsKey);
    Object uid = RT.get(attrs, uidKey);
    // The lookups are called as functions; a map works here because a map applied to a key returns
    // the value or nil.
    Object summary = ((IFn) summaryLookup).invoke(uid);
    // A file no method refers to has no summary and yields nil, which keep in read-coverage* drops
    // from the output.
    if (summary == null) {
      return null;
    }
    // A file with a summary but no sequence points gets line coverage 0 of 0.
    return RT.mapUniqueKeys(pathKey, RT.get(attrs, fullPathKey),
        lineCoverageKey, ((IFn) lineCoverageVar.getRawRoot()).invoke(((IFn) seqPointsLookup).invoke(uid)),
        sequencePointCoverageKey, ((IFn) sequencePointCoverageVar.getRawRoot()).invoke(summary),
        methodCoverageKey, ((IFn) methodCoverageVar.getRawRoot()).invoke(summary),
        branchCoverageKey, ((IFn) branchCoverageVar.getRawRoot()).invoke(summary));
  }
}
