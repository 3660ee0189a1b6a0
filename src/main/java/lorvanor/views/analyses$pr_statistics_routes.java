package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$pr_statistics_routes extends AFunction {
  public static final Var routesFn = (Var) RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = (Var) RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = (Var) RT.var("clout.core", "route-compile");
  public static final Var readCsvFn = (Var) RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = (Var) RT.var("clojure.core", "slurp");
  public static final Var renderFn = (Var) RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = (Var) RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Var mapFn = (Var) RT.var("clojure.core", "map");
  public static final Var zipmapFn = (Var) RT.var("clojure.core", "zipmap");
  public static final Var repeatFn = (Var) RT.var("clojure.core", "repeat");
  public static final Var keywordFn = (Var) RT.var("clojure.core", "keyword");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword routeParamsKey = RT.keyword(null, "route-params");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // A result table of the analysis (a CSV file of its directory), by route
  static final class Table extends AFunction {
    private final String file;
    private final String title;

    Table(final String file, final String title) {
      this.file = file;
      this.title = title;
    }

    // The table as a page or JSON (an object per row)
    @Override
    public Object invoke(final Object request) {
      Object rows = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
          new File((String) RT.get(RT.get(request, analysisKey), dirKey), file)));
      Object ext = RT.get(RT.get(request, routeParamsKey), extKey);
      if (".json".equals(ext)) {
        IFn map = (IFn) mapFn.getRawRoot();
        Object keys = map.invoke(keywordFn.getRawRoot(), RT.first(rows));
        return ((IFn) jsonVar.getRawRoot()).invoke(map.invoke(zipmapFn.getRawRoot(),
            ((IFn) repeatFn.getRawRoot()).invoke(keys), RT.next(rows)));
      }
      return ((IFn) renderFn.getRawRoot()).invoke(title, rows);
    }
  }

  // The pull request statistics (merged pull requests): a page or JSON
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    IFn compile = (IFn) routeCompileFn.getRawRoot();
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, compile.invoke("/pr-statistics:ext", RT.map(extKey, "|\\.json")), new Table("pull-requests.csv", "Pull requests")));
  }
}
