package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$analysis_process_measures extends AFunction {
  public static final Var routesFn = (Var) RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = (Var) RT.var("compojure.core", "make-route");
  public static final Var readCsvFn = (Var) RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = (Var) RT.var("clojure.core", "slurp");
  public static final Var renderFn = (Var) RT.var("lorvanor.views.layout", "render");
  public static final Keyword getKey = RT.keyword(null, "get");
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

    // The table as a page
    @Override
    public Object invoke(final Object request) {
      Object rows = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
          new File((String) RT.get(RT.get(request, analysisKey), dirKey), file)));
      return ((IFn) renderFn.getRawRoot()).invoke(title, rows);
    }
  }

  // The process measures of the analysis: a page
  @Override
  public Object invoke(final Object projectId) {
    IFn makeRoute = (IFn) makeRouteFn.getRawRoot();
    return ((IFn) routesFn.getRawRoot()).invoke(
        makeRoute.invoke(getKey, "/process-measures", new Table("summary.csv", "Process measures")));
  }
}
