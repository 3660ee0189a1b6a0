package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class xml_utils$sub_node extends AFunction {
  public static final Var subNodesVar = RT.var("ixravan.features.code-coverage.parsers.xml-utils", "sub-nodes");

  // The first child of el that matches tag, or nil
  @Override
  public Object invoke(final Object tag, final Object el) {
    // Nil when nothing matches; with several matches, the first one sub-nodes yields.
    return RT.first(((IFn) subNodesVar.getRawRoot()).invoke(tag, el));
  }
}
