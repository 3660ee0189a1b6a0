/*
 * Rebuilds the context map the other functions take, using the projects and analyses tables. Every
 * column of the project row passes through declob. Its :config and :repositories are then parsed
 * as EDN, and the analysis row supplies the time and the directory that :analysis-path-fn resolves
 * file names against.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$recreate_analysis_context_from extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var declobVar = RT.var("ixravan.features.factors.kpi-time-series", "declob");
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Var fileFn = RT.var("clojure.java.io", "file");
  public static final Var fromSqlTimeFn = RT.var("clj-time.coerce", "from-sql-time");
  public static final Var gitClientFn = RT.var("engine.core", "git-client");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");

  // {:project-id :analysis-id :project (config + id, name, repositories) :repositories :analysis-time :analysis-path-fn :git-client}
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object analysisId) {
    IFn query = (IFn) queryFn.getRawRoot();
    Object row = RT.first(query.invoke(dbSpec, RT.vector("SELECT * FROM projects WHERE id = ?", projectId),
        RT.mapUniqueKeys(RT.keyword(null, "row-fn"), new AFunction() {
          @Override
          public Object invoke(final Object project) {
            // row-fn runs declob on every column value of the project row before the EDN parsing
            // below reads :config and :repositories.
            return ((IFn) updateValsFn.getRawRoot()).invoke(project, declobVar.getRawRoot());
          }
        })));
    // The analysis must belong to the given project. Otherwise analysis is nil, and every lookup
    // on it below gives nil.
    Object analysis = RT.first(query.invoke(dbSpec, RT.vector("SELECT * FROM analyses WHERE id = ? AND project_id = ?", analysisId, projectId)));
    IFn readString = (IFn) readStringFn.getRawRoot();
    Object repositories = readString.invoke(RT.get(row, repositoriesKey));
    // merge lets the row's :id and :name, and the parsed :repositories, override the same keys in
    // the parsed config.
    Object project = ((IFn) mergeFn.getRawRoot()).invoke(readString.invoke(RT.get(row, RT.keyword(null, "config"))),
        RT.mapUniqueKeys(RT.keyword(null, "id"), RT.get(row, RT.keyword(null, "id")), RT.keyword(null, "name"),
            RT.get(row, RT.keyword(null, "name")), repositoriesKey, repositories));
    // The path fn is partial of io/file, so (analysis-path-fn "teams.csv") equals (io/file dir
    // "teams.csv"). The git client is built from the parsed repositories.
    return RT.mapUniqueKeys(RT.keyword(null, "project-id"), projectId, RT.keyword(null, "analysis-id"), analysisId,
        RT.keyword(null, "project"), project, repositoriesKey, repositories,
        RT.keyword(null, "analysis-time"), ((IFn) fromSqlTimeFn.getRawRoot()).invoke(RT.get(analysis, RT.keyword(null, "analysis_time"))),
        RT.keyword(null, "analysis-path-fn"), ((IFn) partialFn.getRawRoot()).invoke(fileFn.getRawRoot(), RT.get(analysis, RT.keyword(null, "dir"))),
        RT.keyword(null, "git-client"), ((IFn) gitClientFn.getRawRoot()).invoke(repositories));
  }
}
