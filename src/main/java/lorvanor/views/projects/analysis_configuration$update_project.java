/*
 * Handles the POST of a project's configuration form. It loads the project row, builds the new
 * config and repositories from the params, merges the new config over the stored one, and
 * validates the result. If there are errors, it logs them and answers with the form again.
 * Otherwise it writes both columns as edn and redirects. An unknown project id gets a 404 before
 * any params are read.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$update_project extends AFunction {
  public static final String ns = "lorvanor.views.projects.analysis-configuration";
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var updateFn = RT.var("clojure.java.jdbc", "update!");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var redirectFn = RT.var("ring.util.response", "redirect");
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Var projectConfigFromVar = RT.var(ns, "project-config-from");
  public static final Var repositoriesFromVar = RT.var(ns, "repositories-from");
  public static final Var errorsInVar = RT.var(ns, "update-project-errors-in");
  public static final Var logErrorsVar = RT.var(ns, "log-project-config-errors");
  public static final Var withErrorsVar = RT.var(ns, "update-project-with-errors");
  /**
   * The two columns are cast to VARCHAR so the row carries text that clojure.edn/read-string can
   * parse.
   */
  public static final String projectQuery = "SELECT id, name, CAST(repositories AS VARCHAR) AS repositories,"
      + " CAST(config AS VARCHAR) AS config FROM projects WHERE id = ?";
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword configKey = RT.keyword(null, "config");

  // The form's POST: saves config and repositories and redirects back, or answers the form with its errors; or 404
  @Override
  public Object invoke(final Object projectId, final Object req) {
    // The db spec is taken from the system value of lorvanor.main/system on every request.
    Object db = RT.get(systemVar.deref(), RT.keyword(null, "db-spec"));
    Object row = RT.first(((IFn) queryFn.getRawRoot()).invoke(db, RT.vector(projectQuery, projectId)));
    if (row == null) {
      return ((IFn) notFoundFn.getRawRoot()).invoke("No such project: " + projectId);
    }
    Object params = RT.get(req, RT.keyword(null, "params"));
    IFn read = (IFn) readStringFn.getRawRoot();
    Object config = ((IFn) projectConfigFromVar.getRawRoot()).invoke(params);
    Object repositories = ((IFn) repositoriesFromVar.getRawRoot()).invoke(params, read.invoke(RT.get(row, repositoriesKey)));
    // The stored config is the base, and the form's config wins per key, so keys the form never
    // sends survive. For example, stored {:teams t :min-revs 5} merged with {:min-revs 7} gives
    // {:teams t :min-revs 7}.
    Object spec = RT.assoc(RT.assoc(row, repositoriesKey, repositories), configKey,
        ((IFn) mergeFn.getRawRoot()).invoke(read.invoke(RT.get(row, configKey)), config));
    // Repository paths are checked on the merged spec, but the fields are checked on the form's
    // config alone.
    Object errors = ((IFn) errorsInVar.getRawRoot()).invoke(spec, config);
    // update-project-errors-in gives nil when nothing is wrong, and seq of nil is nil, so this
    // branch runs only for a non-empty error map.
    if (RT.seq(errors) != null) {
      ((IFn) logErrorsVar.getRawRoot()).invoke(errors);
      return ((IFn) withErrorsVar.getRawRoot()).invoke(req, projectId, spec, errors);
    }
    ((IFn) updateFn.getRawRoot()).invoke(db, RT.keyword(null, "projects"), RT.map(repositoriesKey, RT.printString(repositories),
        configKey, RT.printString(RT.get(spec, configKey))), RT.vector("id = ?", projectId));
    // The columns hold printed edn, the same form that read-string parses when the row is loaded.
    // The answer redirects to the URI the form was posted to.
    return ((IFn) redirectFn.getRawRoot()).invoke(RT.get(req, RT.keyword(null, "uri")));
  }
}
