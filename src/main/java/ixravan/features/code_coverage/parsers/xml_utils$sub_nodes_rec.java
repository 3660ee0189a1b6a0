/*
 * Collects, at any depth, the descendants of an element tree whose :tag equals the given tag.
 * Elements are maps with :tag and :content. The two-argument form starts with no ancestors. The
 * three-argument form walks the children in order and recurses through the var's current root.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class xml_utils$sub_nodes_rec extends AFunction {
  public static final Var subNodesRecVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes-rec");
  public static final Keyword tagKey = RT.keyword(null, "tag");
  public static final Keyword contentKey = RT.keyword(null, "content");
  public static final Keyword parentsKey = RT.keyword(null, "parents");

  // All descendants of el that match tag, at any depth
  @Override
  public Object invoke(final Object tag, final Object el) {
    return invoke(tag, el, PersistentVector.EMPTY);
  }

  // Each match carries :parents, its ancestors from the outermost down
  @Override
  public Object invoke(final Object tag, final Object el, final Object parents) {
    // The path appends el, so for root r, child c and matching grandchild g, g gets :parents [r
    // c]; parents has to be a vector for the cast.
    IPersistentVector path = ((IPersistentVector) parents).cons(el);
    PersistentVector found = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(RT.get(el, contentKey)); s != null; s = s.next()) {
      Object child = s.first();
      if (Util.equiv(tag, RT.get(child, tagKey))) {
        // A match is added before its own descendants, so the result is in document (pre-order)
        // order.
        found = found.cons(RT.assoc(child, parentsKey, path));
      }
      // Children with no :content, such as text leaves, are not descended into.
      if (RT.get(child, contentKey) != null) {
        // Each recursive result is appended in turn, after the child's own entry.
        for (ISeq d = RT.seq(((IFn) subNodesRecVar.getRawRoot()).invoke(tag, child, path)); d != null; d = d.next()) {
          found = found.cons(d.first());
        }
      }
    }
    return found;
  }
}
