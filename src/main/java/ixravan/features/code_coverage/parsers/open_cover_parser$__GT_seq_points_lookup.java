/*
 * Groups sequence-point elements into a map from fileid attribute to the list of points in that
 * file.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$__GT_seq_points_lookup extends AFunction {
  public static final Var groupByFn = RT.var("clojure.core", "group-by");
  public static final Var compFn = RT.var("clojure.core", "comp");
  public static final Keyword fileidKey = RT.keyword(null, "fileid");
  public static final Keyword attrsKey = RT.keyword(null, "attrs");

  // File uid to its sequence points
  @Override
  public Object invoke(final Object seqPointEls) {
    // comp applies :attrs first, then :fileid, so points lacking fileid land under nil. Order
    // within each group follows the input.
    return ((IFn) groupByFn.getRawRoot()).invoke(((IFn) compFn.getRawRoot()).invoke(fileidKey, attrsKey), seqPointEls);
  }
}
