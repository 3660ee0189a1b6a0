/*
 * Redirects GET /warnings/:type to the warnings route under the same :context, carrying the type
 * as the query parameter "type".
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class analyses$analysis_code_warnings_routes_cloud_compat extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var redirectFn = RT.var("ring.util.response", "redirect");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword contextKey = RT.keyword(null, "context");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword typeKey = RT.keyword(null, "type");

  // The cloud's warning link /warnings/:type, redirected to the on-prem warnings of that type
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey, "/warnings/:type",
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // Clout captures route params as strings, and the route only matches with a non-empty
            // :type segment, so the cast and the encoding always receive a value.
            String type = (String) RT.get(RT.get(request, routeParamsKey), typeKey);
            // :context is prepended so the redirect stays under this route's nesting. URLEncoder
            // escapes reserved characters, so a type "a&b" becomes "a%26b" instead of splitting
            // the query.
            return ((IFn) redirectFn.getRawRoot()).invoke(RT.get(request, contextKey) + "/warnings?type="
                + URLEncoder.encode(type, StandardCharsets.UTF_8));
          }
        }));
  }
}
