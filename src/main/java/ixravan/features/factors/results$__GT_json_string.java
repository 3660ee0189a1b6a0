/*
 * Serializes the given factor data to a JSON string with clojure.data.json/write-str.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$__GT_json_string extends AFunction {
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");

  // The factor data as a JSON string
  @Override
  public Object invoke(final Object factors) {
    return ((IFn) writeStrFn.getRawRoot()).invoke(factors);
  }
}
