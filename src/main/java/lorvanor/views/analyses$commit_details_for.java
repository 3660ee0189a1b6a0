/*
 * Gathers a commit's metadata by reading the project's repository list from the database, picking
 * the path of the named repository and running git show there. The output is split into header
 * fields and a numstat block, and the numstat block becomes a vector of per-file line counts. An
 * unknown project or repository, a malformed hash and a failing git command each return nil.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$commit_details_for extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var shFn = RT.var("clojure.java.shell", "sh");
  public static final Var parseLongFn = RT.var("clojure.core", "parse-long");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword nameKey = RT.keyword(null, "name");
  public static final Keyword pathKey = RT.keyword(null, "path");
  public static final Keyword exitKey = RT.keyword(null, "exit");
  public static final Keyword outKey = RT.keyword(null, "out");

  // The commit's author, date, message and changed files from the project repository's git, nil when unknown
  @Override
  public Object invoke(final Object projectId, final Object repositoryName, final Object commitHash) {
    Object project = RT.first(((IFn) queryFn.getRawRoot()).invoke(RT.get(systemVar.deref(), dbSpecKey), RT.vector(
        "SELECT CAST(repositories AS VARCHAR) AS repositories FROM projects WHERE id = ?", projectId)));
    Object path = null;
    // The repositories column holds EDN text. For an unknown project the default "[]" applies, so
    // no path is found. When names repeat, the last entry wins.
    for (ISeq s = RT.seq(((IFn) readStringFn.getRawRoot()).invoke(RT.get(project, repositoriesKey, "[]"))); s != null; s = s.next()) {
      path = repositoryName.equals(RT.get(s.first(), nameKey)) ? RT.get(s.first(), pathKey) : path;
    }
    // Only hex strings of 4 to 40 characters reach git, so the hash argument can never begin with
    // a dash or hold other text.
    if (path == null || !String.valueOf(commitHash).matches("[0-9a-fA-F]{4,40}")) {
      return null;
    }
    Object git = ((IFn) shFn.getRawRoot()).invoke("git", "-C", path, "show", "--numstat",
        "--format=%H%x00%an%x00%ae%x00%aI%x00%B%x00", commitHash);
    if (!Integer.valueOf(0).equals(RT.get(git, exitKey))) {
      return null;
    }
    // The format ends each of the five header fields with a NUL. parts[0] to parts[4] are
    // therefore hash, name, email, ISO date and body, and parts[5] holds the numstat lines. The -1
    // limit keeps parts[5] as an empty string when no file changed.
    String[] parts = ((String) RT.get(git, outKey)).split("\0", -1);
    PersistentVector files = PersistentVector.EMPTY;
    for (String line : parts[5].trim().split("\n")) {
      // A tab-separated line of 3, 1 and src/a.clj becomes file src/a.clj with added 3 and deleted
      // 1. Binary files show - for both counts, which parse-long turns into nil. Lines with fewer
      // than three fields, such as the single empty line of a commit without files, are skipped.
      String[] stat = line.split("\t");
      IFn parse = (IFn) parseLongFn.getRawRoot();
      files = stat.length < 3 ? files : files.cons(RT.mapUniqueKeys(RT.keyword(null, "file"), stat[2],
          RT.keyword(null, "added"), parse.invoke(stat[0]), RT.keyword(null, "deleted"), parse.invoke(stat[1])));
    }
    return RT.mapUniqueKeys(RT.keyword(null, "repository"), repositoryName, RT.keyword(null, "commit"), parts[0],
        RT.keyword(null, "author"), parts[1], RT.keyword(null, "email"), parts[2], RT.keyword(null, "date"), parts[3],
        RT.keyword(null, "message"), parts[4].trim(), RT.keyword(null, "files"), files);
  }
}
