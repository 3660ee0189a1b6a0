/*
 * Selects the elements of a collection whose :tag equals a given tag and returns them as a vector,
 * in their original order.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

public final class xml_utils$filter_on_tag extends AFunction {
  public static final Keyword tagKey = RT.keyword(null, "tag");

  // The elements of coll whose :tag is tag
  @Override
  public Object invoke(final Object tag, final Object coll) {
    PersistentVector found = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
      if (Util.equiv(tag, RT.get(s.first(), tagKey))) {
        // Calling cons on a vector appends at the end, so input order is kept; a nil or empty coll
        // gives an empty vector.
        found = found.cons(s.first());
      }
    }
    return found;
  }
}
