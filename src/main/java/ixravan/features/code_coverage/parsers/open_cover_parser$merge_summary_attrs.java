/*
 * Reducing step for ->summary-lookup. It takes the accumulated map from file uid to summed counts
 * and one Method element, and adds that method's used Summary attribute values onto the sums of
 * the file it refers to.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$merge_summary_attrs extends AFunction {
  public static final Var subNodeVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-node");
  public static final Var usedSummaryKeyVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "used-summary-key?");
  public static final Keyword summaryTag = RT.keyword(null, "Summary");
  public static final Keyword fileRefTag = RT.keyword(null, "FileRef");
  public static final Keyword attrsKey = RT.keyword(null, "attrs");
  public static final Keyword uidKey = RT.keyword(null, "uid");

  // Adds the used <Summary> counts of a <Method> to the sums of the file it refers to
  @Override
  public Object invoke(final Object acc, final Object methodEl) {
    Object fileRef = ((IFn) subNodeVar.getRawRoot()).invoke(fileRefTag, methodEl);
    // A method without a FileRef child is skipped and leaves the accumulator unchanged.
    if (fileRef == null) {
      return acc;
    }
    Object uid = RT.get(RT.get(fileRef, attrsKey), uidKey);
    // A file's first method starts from an empty sums map.
    Object sums = RT.get(acc, uid, RT.map());
    Object summary = ((IFn) subNodeVar.getRawRoot()).invoke(summaryTag, methodEl);
    for (ISeq s = RT.seq(RT.get(summary, attrsKey)); s != null; s = s.next()) {
      IMapEntry e = (IMapEntry) s.first();
      if (RT.booleanCast(((IFn) usedSummaryKeyVar.getRawRoot()).invoke(e.key()))) {
        // Attribute values arrive as strings and are parsed as longs, so a non-numeric value
        // throws NumberFormatException.
        long n = Long.parseLong((String) e.val());
        // Each used key adds to the running total: two methods with numSequencePoints 4 and 6 give
        // that file 10. Keys that used-summary-key? rejects are dropped.
        sums = RT.assoc(sums, e.key(), Numbers.add(n, RT.get(sums, e.key(), 0L)));
      }
    }
    return RT.assoc(acc, uid, sums);
  }
}
