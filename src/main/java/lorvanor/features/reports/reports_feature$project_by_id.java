package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reports_feature$project_by_id extends AFunction {
  public static final Var queryFn = (Var) RT.var("clojure.java.jdbc", "query");
  public static final Var declobVar = (Var) RT.var("ixravan.features.factors.kpi-time-series", "declob");
  public static final Var updateValsFn = (Var) RT.var("clojure.core", "update-vals");
  public static final Var readStringFn = (Var) RT.var("clojure.edn", "read-string");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword configKey = RT.keyword(null, "config");

  // The project's row with its repositories and config read from their EDN, nil when there is none
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    Object row = RT.first(((IFn) queryFn.getRawRoot()).invoke(dbSpec, RT.vector("SELECT * FROM projects WHERE id = ?", projectId),
        RT.mapUniqueKeys(RT.keyword(null, "row-fn"), new AFunction() {
          @Override
          public Object invoke(final Object project) {
            return ((IFn) updateValsFn.getRawRoot()).invoke(project, declobVar.getRawRoot());
          }
        })));
    if (row == null) {
      return null;
    }
    IFn read = (IFn) readStringFn.getRawRoot();
    return RT.assoc(RT.assoc(row, repositoriesKey, read.invoke(RT.get(row, repositoriesKey))), configKey, read.invoke(RT.get(row, configKey)));
  }
}
