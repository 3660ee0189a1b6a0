package hugsql;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class ExprRunEvalFn extends AFunction {
  // Parts of the compiled expression: the source form and the :end marker
  public static final AFn exprParts = (AFn) Tuple.create("(when (contains? params :group_id) \":group_id, \")",
      RT.keyword(null, "end"));

  @Override
  public Object invoke(final Object params, final Object options) {
    // Params and options are ignored: every call returns the same tuple.
    return exprParts;
  }
}
