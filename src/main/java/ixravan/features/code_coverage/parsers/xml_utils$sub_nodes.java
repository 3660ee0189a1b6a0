/*
 * Returns the direct children of an element that match a tag by passing the element's :content to
 * filter-on-tag.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class xml_utils$sub_nodes extends AFunction {
  public static final Var filterOnTagVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "filter-on-tag");
  public static final Keyword contentKey = RT.keyword(null, "content");

  // The direct children of el that match tag
  @Override
  public Object invoke(final Object tag, final Object el) {
    // An element without :content passes nil to filter-on-tag.
    return ((IFn) filterOnTagVar.getRawRoot()).invoke(tag, RT.get(el, contentKey));
  }
}
