/*
 * Serves one CSV result file of an analysis as a route handler. The two-argument form partially
 * applies the three-argument form, giving routes a request handler fixed to a file name and a
 * title. Each request then reads the file from :dir of the request's :analysis and picks CSV, JSON
 * or a rendered page by the :ext route param.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class layout$result_table extends AFunction {
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var mapFn = RT.var("clojure.core", "map");
  public static final Var zipmapFn = RT.var("clojure.core", "zipmap");
  public static final Var repeatFn = RT.var("clojure.core", "repeat");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var renderVar = RT.var("lorvanor.views.layout", "render");
  public static final Var csvVar = RT.var("lorvanor.views.analyses", "response-ok-csv-with");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // The route handler of a result table (a CSV file of the request's analysis directory)
  @Override
  public Object invoke(final Object file, final Object title) {
    // partial over this returns a one-argument function; given a request, it calls the
    // three-argument invoke below with file and title already filled in.
    return ((IFn) partialFn.getRawRoot()).invoke(this, file, title);
  }

  // The table as CSV or JSON (an object per row) by the route's :ext, else a page
  @Override
  public Object invoke(final Object file, final Object title, final Object request) {
    // The file is read and parsed again on every request, so the response always reflects the
    // file's current contents.
    Object rows = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
        new File((String) RT.get(RT.get(request, analysisKey), dirKey), (String) file)));
    // :ext is read from :route-params, the values that compojure's route matching fills in.
    Object ext = RT.get(RT.get(request, routeParamsKey), extKey);
    // Only the exact strings ".csv" and ".json" pick a format; nil or any other value falls
    // through to the page.
    if (".csv".equals(ext)) {
      return ((IFn) csvVar.getRawRoot()).invoke(rows);
    }
    if (".json".equals(ext)) {
      IFn map = (IFn) mapFn.getRawRoot();
      // The header row becomes the keys, e.g. header ["entity" "n"] gives :entity and :n.
      Object keys = map.invoke(keywordFn.getRawRoot(), RT.first(rows));
      // Each data row is zipped with the keys, so row ["a.clj" "3"] becomes {:entity "a.clj", :n
      // "3"}. Values stay strings, and a short row yields fewer keys because zipmap stops at the
      // shorter sequence.
      return ((IFn) jsonVar.getRawRoot()).invoke(map.invoke(zipmapFn.getRawRoot(),
          ((IFn) repeatFn.getRawRoot()).invoke(keys), RT.next(rows)));
    }
    // The page gets the raw rows with the header row included, matching render's header-first
    // table form.
    return ((IFn) renderVar.getRawRoot()).invoke(title, rows);
  }
}
