/*
 * Wraps a body in a Ring response whose body is the JSON text from write-str.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$json_response extends AFunction {
  public static final Var responseFn = RT.var("ring.util.response", "response");
  public static final Var contentTypeFn = RT.var("ring.util.response", "content-type");
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");

  // A 200 ring response with body as JSON
  @Override
  public Object invoke(final Object body) {
    Object response = ((IFn) responseFn.getRawRoot()).invoke(((IFn) writeStrFn.getRawRoot()).invoke(body));
    // The content type names utf-8 so clients decode the JSON string with that charset.
    return ((IFn) contentTypeFn.getRawRoot()).invoke(response, "application/json; charset=utf-8");
  }
}
