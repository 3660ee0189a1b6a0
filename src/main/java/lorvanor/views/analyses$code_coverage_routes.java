/*
 * Serves per-file code coverage under GET /code/coverage, with an optional .json suffix. Each
 * request looks for opencover.xml in the directory of the request's :analysis map and answers 404
 * when that is not a regular file. Otherwise a new OpenCover parser record reads the file, and the
 * parsed result is returned either as JSON or as a rendered page.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$code_coverage_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Var parserVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "->Parser");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword readCoverageKey = RT.keyword(null, "read-coverage");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // The code coverage of each file, read from the OpenCover report of the analysis: a page or JSON
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey,
        ((IFn) routeCompileFn.getRawRoot()).invoke("/code/coverage:ext", RT.map(extKey, "|\\.json")),
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            File report = new File((String) RT.get(RT.get(request, analysisKey), dirKey), "opencover.xml");
            // isFile is false both for a missing path and for a directory with that name, so both
            // cases get the 404 instead of a parse attempt.
            if (!report.isFile()) {
              return ((IFn) notFoundFn.getRawRoot()).invoke("No coverage report in this analysis");
            }
            // ->Parser builds the record with no arguments. Its :read-coverage value is looked up
            // and called with the report File, so that value must be a function.
            Object files = ((IFn) RT.get(((IFn) parserVar.getRawRoot()).invoke(), readCoverageKey)).invoke(report);
            // The suffix is read from :route-params, where compojure places the captured ext. An
            // empty ext renders the page.
            return ".json".equals(RT.get(RT.get(request, routeParamsKey), extKey)) ? ((IFn) jsonVar.getRawRoot()).invoke(files)
                : ((IFn) renderFn.getRawRoot()).invoke("Code coverage", files);
          }
        }));
  }
}
