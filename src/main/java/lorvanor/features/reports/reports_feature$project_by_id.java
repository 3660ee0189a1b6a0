/*
 * Loads one project row by id and parses its repositories and config columns from EDN into Clojure
 * data, replacing the strings in the returned row.
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reports_feature$project_by_id extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword configKey = RT.keyword(null, "config");

  // The project's row with its repositories and config read from their EDN, nil when there is none
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    // The CASTs make the driver hand back the two columns as strings, the input edn read-string
    // takes.
    Object row = RT.first(((IFn) queryFn.getRawRoot()).invoke(dbSpec, RT.vector("SELECT id, name, CAST(repositories AS VARCHAR)"
        + " AS repositories, CAST(config AS VARCHAR) AS config FROM projects WHERE id = ?", projectId)));
    IFn read = (IFn) readStringFn.getRawRoot();
    // A missing row returns nil before anything is parsed. Otherwise both parsed values are
    // assoc'ed over their strings, and id and name stay as queried.
    return row == null ? null : RT.assoc(RT.assoc(row, repositoriesKey, read.invoke(RT.get(row, repositoriesKey))),
        configKey, read.invoke(RT.get(row, configKey)));
  }
}
