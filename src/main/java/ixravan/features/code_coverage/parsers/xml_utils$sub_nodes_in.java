/*
 * Walks a path of tags down from one element, level by level, and returns a vector of every
 * element reached by the last tag.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class xml_utils$sub_nodes_in extends AFunction {
  public static final Var subNodesVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes");

  // Follows the tag path from el: the elements reached by the last tag
  @Override
  public Object invoke(final Object el, final Object tags) {
    // Starting from [el], each tag replaces the level with the matching children of all current
    // elements. An empty tag path returns [el], and a level that becomes empty stays empty.
    Object level = RT.vector(el);
    for (ISeq t = RT.seq(tags); t != null; t = t.next()) {
      PersistentVector next = PersistentVector.EMPTY;
      for (ISeq s = RT.seq(level); s != null; s = s.next()) {
        for (ISeq c = RT.seq(((IFn) subNodesVar.getRawRoot()).invoke(t.first(), s.first())); c != null; c = c.next()) {
          // cons on a vector appends, so document order is kept.
          next = next.cons(c.first());
        }
      }
      level = next;
    }
    return level;
  }
}
