/*
 * Fetches a file's text as it stood at the commit an analysis examined. The first segment of the
 * filename names a repository. Its checkout path comes from the project's EDN repository list and
 * its commit from analysed-commits.csv in the analysis directory, and git show then reads the rest
 * of the name at that commit. A missing analysis, project, slash, repository or commit, or a
 * failing git command, gives nil.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyses$file_content_of extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var shFn = RT.var("clojure.java.shell", "sh");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword dirKey = RT.keyword(null, "dir");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword nameKey = RT.keyword(null, "name");
  public static final Keyword pathKey = RT.keyword(null, "path");
  public static final Keyword exitKey = RT.keyword(null, "exit");
  public static final Keyword outKey = RT.keyword(null, "out");

  /**
   * Spreads args as the arguments of clojure.java.shell/sh and returns its stdout only when the
   * exit code is 0, otherwise null.
   */
  private static Object git(final Object... args) {
    Object result = ((IFn) shFn.getRawRoot()).applyTo(RT.seq(args));
    return Integer.valueOf(0).equals(RT.get(result, exitKey)) ? RT.get(result, outKey) : null;
  }

  // The text of filename ("<repository>/<path>") at the analysed commit of its repository, nil when unknown
  @Override
  public Object invoke(final Object projectId, final Object analysisId, final Object filename) {
    Object db = RT.get(systemVar.deref(), dbSpecKey);
    IFn query = (IFn) queryFn.getRawRoot();
    // The analysis is fetched only with a matching project_id, so an analysis of another project
    // counts as unknown.
    Object analysis = RT.first(query.invoke(db, RT.vector(
        "SELECT dir FROM analyses WHERE id = ? AND project_id = ?", analysisId, projectId)));
    Object project = RT.first(query.invoke(db, RT.vector(
        "SELECT CAST(repositories AS VARCHAR) AS repositories FROM projects WHERE id = ?", projectId)));
    String name = String.valueOf(filename);
    int slash = name.indexOf('/');
    if (analysis == null || project == null || slash < 0) {
      return null;
    }
    // The name is split at the first slash: core/src/a.clj gives repository core and the path
    // src/a.clj inside it.
    String repository = name.substring(0, slash);
    Object path = null;
    // edn read-string returns nil for a nil column, which leaves this loop empty. When names
    // repeat, the last entry's path is kept.
    for (ISeq s = RT.seq(((IFn) readStringFn.getRawRoot()).invoke(RT.get(project, repositoriesKey))); s != null; s = s.next()) {
      path = repository.equals(RT.get(s.first(), nameKey)) ? RT.get(s.first(), pathKey) : path;
    }
    Object commit = null;
    for (ISeq s = RT.seq(((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
        new File((String) RT.get(analysis, dirKey), "analysed-commits.csv")))); s != null; s = s.next()) {
      // Each row holds a repository name and then a commit, and the last matching row wins. If the
      // CSV file is missing, slurp throws.
      commit = repository.equals(RT.nth(s.first(), 0)) ? RT.nth(s.first(), 1) : commit;
    }
    return path == null || commit == null ? null : git("git", "-C", path, "show", commit + ":" + name.substring(slash + 1));
  }
}
