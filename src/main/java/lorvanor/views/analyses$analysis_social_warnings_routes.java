/*
 * Serves the analysis's early warnings under GET /warnings, with an optional .json suffix. Each
 * request reads warnings.csv from the directory named in the request's :analysis map. It keeps the
 * header row plus the rows whose first column equals the type param, or every row when no type is
 * given. Two views are built in the same pass, the raw rows for the page and maps for JSON, and
 * the suffix picks which one is returned.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$analysis_social_warnings_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword paramsKey = RT.keyword(null, "params");
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword entityKey = RT.keyword(null, "entity");
  public static final Keyword valueKey = RT.keyword(null, "value");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // The early warnings of the analysis (all, or those of the type param): a page or JSON
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey,
        ((IFn) routeCompileFn.getRawRoot()).invoke("/warnings:ext", RT.map(extKey, "|\\.json")),
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            // The file is read whole on every request, so each response reflects its current
            // content. If the file is missing, slurp throws.
            Object rows = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
                new File((String) RT.get(RT.get(request, analysisKey), dirKey), "warnings.csv")));
            Object type = RT.get(RT.get(request, paramsKey), typeKey);
            // With a single argument, PersistentVector.create yields a vector that holds only the
            // header row. cons then appends the matching data rows after it.
            PersistentVector page = PersistentVector.create(RT.first(rows));
            PersistentVector warnings = PersistentVector.EMPTY;
            for (ISeq s = RT.next(rows); s != null; s = s.next()) {
              // Rows are compared on their first column only, with exact and case-sensitive
              // equality.
              if (type == null || type.equals(RT.first(s.first()))) {
                page = page.cons(s.first());
                // The third column must parse as a long. For example, a row of type, entity and
                // "12" gives the map with value 12, while a non-numeric value throws
                // NumberFormatException.
                warnings = warnings.cons(RT.mapUniqueKeys(typeKey, RT.nth(s.first(), 0), entityKey, RT.nth(s.first(), 1),
                    valueKey, Long.parseLong((String) RT.nth(s.first(), 2))));
              }
            }
            return ".json".equals(RT.get(RT.get(request, paramsKey), extKey)) ? ((IFn) jsonVar.getRawRoot()).invoke(warnings)
                : ((IFn) renderFn.getRawRoot()).invoke("Early warnings", page);
          }
        }));
  }
}
