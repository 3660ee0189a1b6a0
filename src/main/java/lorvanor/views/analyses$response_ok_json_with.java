/*
 * Wraps any value that data.json can write into a 200 Ring response, with a JSON string body and
 * an application/json UTF-8 content type.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$response_ok_json_with extends AFunction {
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");
  public static final Keyword escapeSlashKey = RT.keyword(null, "escape-slash");

  // A 200 response with body as JSON
  @Override
  public Object invoke(final Object body) {
    // Passing :escape-slash false keeps "/" unescaped, so paths and URLs in the body appear as
    // written rather than as "\/".
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 200,
        RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "application/json; charset=utf-8"),
        RT.keyword(null, "body"), ((IFn) writeStrFn.getRawRoot()).invoke(body, escapeSlashKey, Boolean.FALSE));
  }
}
