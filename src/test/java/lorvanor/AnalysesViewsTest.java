/*
 * Tests the analysis views end to end by calling the ring handler directly, without an HTTP
 * server. The setup builds a small git history in target/views-test, starts the system on an
 * in-memory H2 database, inserts two projects and one delta analysis row, and runs an analysis.
 * Each test then sends request maps to the handler and checks the status and text. The static
 * handler and analysisId are set once in the BeforeAll method, which JUnit runs before any test.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// The analysis views through the program's ring handler, after the analysis stand-in ran on a repository made here
class AnalysesViewsTest {
  /**
   * The setup deletes and rebuilds this directory, so each run starts without a previous run's
   * repository.
   */
  static final Path dir = Path.of("target/views-test");
  static final Path repo = dir.resolve("repo");
  /**
   * Puts the three commit authors into teams, two in Core and one in UI, and defines the
   * components code and docs. The globs start with repo/ because file paths in the results carry
   * the repository name, as the expected rows show.
   */
  static final String config = "{:teams {\"Ann\" \"Core\" \"Bob\" \"Core\" \"Cid\" \"UI\"} :architectural-components"
      + " [{:name \"code\" :pattern \"repo/src/**\"} {:name \"docs\" :pattern \"repo/*.md\"}]}";
  static IFn handler;
  static Object analysisId;

  /**
   * Fixed names, mail addresses and author and committer dates make the commit hashes and dates
   * the same on every run.
   */
  static String git(final String who, final String date, final String... args) throws Exception {
    ProcessBuilder pb = new ProcessBuilder(Stream.concat(Stream.of("git", "-C", repo.toString()), Stream.of(args))
        .toArray(String[]::new)).redirectErrorStream(true);
    String stamp = date + "T10:00:00+00:00";
    pb.environment().putAll(java.util.Map.of("GIT_AUTHOR_NAME", who, "GIT_AUTHOR_EMAIL", who + "@example.com",
        "GIT_COMMITTER_NAME", who, "GIT_COMMITTER_EMAIL", who + "@example.com",
        "GIT_AUTHOR_DATE", stamp, "GIT_COMMITTER_DATE", stamp));
    Process p = pb.start();
    // Output is read to the end before waitFor, so git cannot block on a full pipe. stderr is
    // merged in and becomes the assertion message when the exit code is not 0.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor(), out);
    return out.trim();
  }

  static void write(final String file, final String text) throws IOException {
    // Parent directories are created first, as Files.writeString does not create them.
    Files.createDirectories(repo.resolve(file).getParent());
    Files.writeString(repo.resolve(file), text);
  }

  static void commit(final String who, final String date, final String message) throws Exception {
    git(who, date, "add", "-A");
    git(who, date, "commit", "-q", "-m", message);
  }

  @BeforeAll
  static void analyse() throws Exception {
    if (Files.exists(dir)) {
      try (Stream<Path> paths = Files.walk(dir)) {
        // Reverse order deletes files before their directories, since File.delete fails on a
        // directory that is not empty.
        paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
      }
    }
    Files.createDirectories(repo);
    // The branch is named main explicitly, so the later checkout of main does not depend on git's
    // default branch name.
    git("Ann", "2023-01-02", "init", "-q", "-b", "main");
    write("src/Main.java", "class Main {\n  void run() {\n  }\n}\n");
    write("src/Util.java", "class Util {}\n");
    write("README.md", "Main\n");
    // The repository has no Calc.cs, so the coverage view's expected Calc.cs row can only come
    // from this report.
    Files.copy(Path.of("src/test/resources/coverage/opencover.xml"), repo.resolve("opencover.xml"));
    commit("Ann", "2023-01-02", "Initial import ABC-1");
    write("src/Main.java", "class Main {\n  void run() {\n    parse();\n  }\n}\n");
    write("src/Util.java", "class Util {\n  int sum(int a, int b, int c, int d, int e) {\n    return a + b + c + d + e;\n  }\n}\n");
    commit("Bob", "2023-03-05", "Fix parsing ABC-2");
    write("src/Main.java", "class Main {\n  void run() {\n    parse(1);\n  }\n}\n");
    write("src/Util.java", "class Util {\n  int sum(int[] xs) {\n    return xs.length;\n  }\n}\n");
    // Main.java and Util.java have each changed in all three commits so far, which matches the
    // expected temporal coupling row with 100 and 3 shared revisions.
    commit("Bob", "2023-06-10", "Fix more parsing ABC-2");
    git("Cid", "2023-06-11", "checkout", "-q", "-b", "feature");
    write("src/Cache.java", "class Cache {}\n");
    write("README.md", "Main\nCache\nof parses\n");
    commit("Cid", "2023-06-11", "Add cache ABC-3");
    git("Bob", "2023-06-12", "checkout", "-q", "main");
    // --no-ff forces a merge commit, and its message carries pull request 7. The expected commits
    // count of 4 equals the commits made here other than this merge.
    git("Bob", "2023-06-12", "merge", "-q", "--no-ff", "feature", "-m", "Merge pull request #7 from team/feature");

    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open.
    Object system = Main.start(Main.system("jdbc:h2:mem:views-test;DB_CLOSE_DELAY=-1", dir.toString()));
    IFn insert = Clj.fn("clojure.java.jdbc", "insert!");
    Object db = RT.get(system, Clj.kw("db-spec"));
    String repositories = "[{:name \"repo\" :url \"" + repo.toAbsolutePath() + "\" :path \"" + repo.toAbsolutePath() + "\"}]";
    Object project = RT.map(Clj.kw("name"), "views", Clj.kw("repositories"), repositories, Clj.kw("config"), config);
    // insert! returns the generated keys of the inserted rows, and the first one's :id is the
    // project's id.
    Object id = RT.get(RT.first(insert.invoke(db, Clj.kw("projects"), project)), Clj.kw("id"));
    // This project gets no analysis, so the rows for project 2 expect a 404.
    insert.invoke(db, Clj.kw("projects"), RT.map(Clj.kw("name"), "no analysis", Clj.kw("repositories"), "[]"));
    analysisId = RT.get(Clj.fn("engine.core", "run-analysis").invoke(system, RT.assoc(project, Clj.kw("id"), id)), Clj.kw("id"));
    // The URIs assume the projects got ids 1 and 2 in insertion order. This delta row belongs to
    // project 1 and review 7, and its score of 9.5 is what the delta view row expects.
    insert.invoke(db, Clj.kw("delta_analyses"), RT.map(Clj.kw("project_id"), 1, Clj.kw("repository"), "repo",
        Clj.kw("review_id"), "7", Clj.kw("analysis_time"), new java.sql.Timestamp(0), Clj.kw("result"), "{\"new-score\": 9.5}"));
    handler = Main.handler();
  }

  static Object get(final String uri) {
    // {a} becomes the analysis id, and the uri splits at the first ? into the path and a
    // query-string, which is nil when there is none.
    String[] parts = uri.replace("{a}", String.valueOf(analysisId)).split("\\?", 2);
    return handler.invoke(RT.map(Clj.kw("request-method"), Clj.kw("get"), Clj.kw("uri"), parts[0],
        Clj.kw("query-string"), parts.length > 1 ? parts[1] : null, Clj.kw("headers"), RT.map()));
  }

  static int status(final Object response) {
    return ((Number) RT.get(response, Clj.kw("status"))).intValue();
  }

  static String text(final Object response) {
    // For redirects the Location header is compared, so the 302 rows list the target URI.
    Object location = RT.get(RT.get(response, Clj.kw("headers")), "Location");
    return location != null ? (String) location : (String) RT.get(response, Clj.kw("body"));
  }

  /**
   * Each row is a uri, a status and a substring of the answer. Backquote is the quote character,
   * so the JSON double quotes stay literal. {a} is replaced in both the uri and the expected text.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '|', quoteCharacter = '`', textBlock = """
      /projects/1/analyses/{a}/code/hotspots.json | 200 | {"name":"repo/src/Main.java","revisions":"3","code":"5"
      /projects/1/analyses/{a}/code/churn.csv | 200 | 2023-03-05,6,1,1
      /projects/1/analyses/{a}/code/temporal-coupling.csv | 200 | repo/src/Main.java,repo/src/Util.java,100,3
      /projects/1/analyses/{a}/code/coverage.json | 200 | Calc.cs","line-coverage":{"covered":1,"total":2}
      /projects/1/analyses/{a}/code/hotspots/view-code?file=repo/src/Main.java | 200 | <pre>class Main {
      /projects/1/analyses/{a}/process-measures | 200 | <tr><td>commits</td><td>4</td></tr><tr><td>authors</td><td>3</td></tr>
      /projects/1/analyses/{a}/social/individuals/knowledge-map.csv | 200 | repo/src/Util.java,Bob,Core,88
      /projects/1/analyses/{a}/social/teams/alignment.json | 200 | [{"team":"Core","coupled-team":"UI","shared-entities":"1"}]
      /projects/1/analyses/{a}/social/teams/networks | 302 | /projects/1/analyses/{a}/social/teams/alignment
      /projects/1/analyses/{a}/social/modus-operandi.json | 200 | {"word":"parsing","count":"2"}
      /projects/1/analyses/{a}/social/parallel-development.csv | 200 | repo/src/Main.java,2,44
      /projects/1/analyses/{a}/social/individuals/code-churn.csv | 200 | Bob,9,4,2
      /projects/1/analyses/{a}/social/teams/code-churn.csv | 200 | UI,3,0,1
      /projects/1/analyses/{a}/warnings.json?type=knowledge-loss | 200 | {"type":"knowledge-loss","entity":"repo/src/Main.java","value":67}
      /projects/1/analyses/{a}/warnings/parallel-development | 302 | /projects/1/analyses/{a}/warnings?type=parallel-development
      /projects/1/analyses/{a}/architecture.json | 200 | {"entity":"repo/src/Cache.java","component":"code"}
      /projects/1/analyses/{a}/architecture/hotspots.csv | 200 | code,4,11
      /projects/1/analyses/{a}/architecture/organization | 200 | <td>docs</td><td>UI</td><td>67</td>
      /projects/1/analyses/{a}/architecture/temporal-coupling.csv | 200 | code,docs,67,3
      /projects/1/analyses/{a}/project-management/costs.csv | 200 | ABC-2,2,9,4,1
      /projects/1/analyses/{a}/project-management/risk.json | 200 | "author":"Cid","date":"2023-06-11","files":"2","added":"3","deleted":"0"
      /projects/1/analyses/{a}/pr-statistics.json | 200 | [{"repository":"repo","pr":"7","merged":"2023-06-12","merged-by":"Bob"}]
      /projects/1/analyses/{a}/simulation/off-boarding.json?author=Bob | 200 | {"entity":"repo/src/Main.java","loss":33}
      /projects/1/analyses/{a}/dashboard.json | 200 | {"trends":{"code-health":[{"value":10.0,"date":"2023-01-02"
      /projects/1/analyses/{a}/code/biomarkers.json?file=repo/src/Util.java | 200 | "high-resolution-score":10.0,"last-month-high-resolution-score":9.5
      /projects/1/analyses/{a}/code/biomarkers/teams | 200 | <tr><th>value</th></tr><tr><td>Core</td></tr><tr><td>UI</td></tr>
      /projects/1/refactorings.json?improvement-type=many-arguments&language=java | 200 | "before":"  int sum(int a, int b, int c, int d, int e) {
      /projects/1/improvements-feed.json | 200 | [{"file":"repo/src/Util.java","from":9.5,"to":10.0,"since":"last month"
      /projects/1/analyses | 200 | <td>{a}</td>
      /projects/1/analyses/latest/code/churn.csv?from=2023 | 302 | /projects/1/analyses/{a}/code/churn.csv?from=2023
      /projects/1/delta/repo/7/latest?file=a | 302 | /projects/1/delta/analyses/1?file=a
      /projects/1/delta/analyses/1 | 200 | <td>new-score</td><td>9.5</td>
      /projects/9/analyses/latest | 404 | Unknown project
      /projects/1/analyses/99/code/churn.csv | 404 | Unknown analysis
      /projects/2/analyses/latest/code/hotspots | 404 | Project 2 has no analysis yet.
      /projects/1/analyses/{a}/code/hotspots/source-code?file=repo/src/Gone.java | 404 | Unknown file
      /projects/1/analyses/{a}/code/biomarkers?file=Util.java | 404 | Unknown file
      """)
  void answersEachGroupFromTheRepositoryHistory(final String uri, final int status, final String expected) {
    Object response = get(uri);
    assertEquals(status, status(response), uri);
    String text = text(response);
    // Only containment is checked, so one row can pin a single CSV line or a fragment of JSON.
    assertTrue(text.contains(expected.replace("{a}", String.valueOf(analysisId))), uri + " answered " + text);
  }

  @Test
  void servesTheSourceAndACommitOfTheRepository() throws Exception {
    // The source-code view must return the file exactly as it is now in the work tree.
    assertEquals(Files.readString(repo.resolve("src/Util.java")),
        text(get("/projects/1/analyses/{a}/code/hotspots/source-code?file=repo/src/Util.java")));
    // HEAD is the merge, HEAD~1 is its first parent, the third commit, and HEAD~2 is the second
    // commit. That commit replaced Util.java's one line with five, hence added 5 and deleted 1.
    String hash = git("Bob", "2023-06-12", "rev-parse", "HEAD~2");
    // The answer is compared as parsed data with keyword keys, so key order and spacing in the
    // JSON do not matter.
    assertEquals(Clj.edn("{:repository \"repo\" :commit \"" + hash + "\" :author \"Bob\" :email \"Bob@example.com\""
            + " :date \"2023-03-05T10:00:00+00:00\" :message \"Fix parsing ABC-2\""
            + " :files [{:file \"src/Main.java\" :added 1 :deleted 0} {:file \"src/Util.java\" :added 5 :deleted 1}]}"),
        Clj.fn("clojure.data.json", "read-str").invoke(text(get("/projects/1/analyses/{a}/project-management/commits/repo/" + hash)),
            Clj.kw("key-fn"), Clj.fn("clojure.core", "keyword")));
    // A commit value shaped like a git option must be answered with a 404.
    assertEquals(404, status(get("/projects/1/analyses/{a}/project-management/commits/repo/--output=x")));
  }
}
