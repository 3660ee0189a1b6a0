/*
 * Shows a file's content at the request's analysis as a rendered page on GET
 * /code/hotspots/view-code. The content is looked up with file-content-of by project, the
 * request's :analysis id and the file param, and the route answers 404 "Unknown file" when nothing
 * is found.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$analysis_code_hotspots_view_code extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var fileContentVar = RT.var("lorvanor.views.analyses", "file-content-of");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword paramsKey = RT.keyword(null, "params");
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword idKey = RT.keyword(null, "id");

  // The code of a hotspot (the file param) at the analysed revision, as a page
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey, "/code/hotspots/view-code",
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // Kept in a local because the file path is used twice: as the lookup key and as the
            // page title.
            Object file = RT.get(RT.get(request, paramsKey), fileKey);
            Object code = ((IFn) fileContentVar.getRawRoot()).invoke(projectId,
                RT.get(RT.get(request, analysisKey), idKey), file);
            // render takes the title first and the data second, which here are the path and the
            // code.
            return code == null ? ((IFn) notFoundFn.getRawRoot()).invoke("Unknown file")
                : ((IFn) renderFn.getRawRoot()).invoke(file, code);
          }
        }));
  }
}
