/*
 * Builds small git repositories with fixed authors and dates, runs the engine over them on a fresh
 * in-memory H2 database, and checks both the KPI time series it stores and the trend data the
 * results namespace reads back from the analysis directory. The first test follows the whole path
 * from git history to database rows, projects page and period statistics; the later tests feed
 * hand-written samples to the interpolation, scoping, error-removal and rendering helpers. git
 * sets the author and committer identity and dates through the environment, so commits, and the
 * sample dates derived from them, are the same on every run.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FactorsTest {
  static final String kpis = "ixravan.features.factors.kpi-time-series";
  static final String results = "ixravan.features.factors.results";

  // git in dir, as author on date (author and committer dates)
  static void git(final File dir, final String author, final String date, final String... args) throws Exception {
    // -C runs git inside dir without changing the JVM's working directory.
    List<String> command = new ArrayList<>(List.of("git", "-C", dir.getPath()));
    command.addAll(List.of(args));
    // stderr is merged into stdout so a failing command's message ends up in the exception.
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    Map<String, String> env = builder.environment();
    for (String who : List.of("AUTHOR", "COMMITTER")) {
      env.put("GIT_" + who + "_NAME", author);
      env.put("GIT_" + who + "_EMAIL", author + "@example.com");
      // Both dates are set to 10:00 UTC on the given day, so every commit on a day falls at the
      // same instant.
      env.put("GIT_" + who + "_DATE", date + "T10:00:00+00:00");
    }
    Process process = builder.start();
    // Output is read in full before waitFor, so a command that writes a lot cannot block on a full
    // pipe.
    String out = new String(process.getInputStream().readAllBytes());
    if (process.waitFor() != 0) {
      throw new IllegalStateException(out);
    }
  }

  /**
   * Writes text to file under repo, creating parent directories, then stages everything and
   * commits it as author on date. Later tests read the commit messages' days as sample days.
   */
  static void commit(final File repo, final String author, final String date, final String file, final String text) throws Exception {
    Path path = repo.toPath().resolve(file);
    Files.createDirectories(path.getParent());
    Files.writeString(path, text);
    git(repo, author, date, "add", "-A");
    git(repo, author, date, "commit", "-q", "-m", "Change " + file);
  }

  // Calc.java starts long (69 lines), nested 5 deep, with 5 arguments and a TODO; Bob's refactoring fixes the first two,
  // Alice adds a function nested 5 deep
  static File repository(final Path dir) throws Exception {
    File repo = dir.resolve("repo").toFile();
    repo.mkdirs();
    git(repo, "Alice", "2024-01-10", "init", "-q");
    StringBuilder filler = new StringBuilder();
    for (int i = 0; i < 55; i++) {
      filler.append("    int v").append(i).append(" = a + ").append(i).append(";\n");
    }
    // Five blocks nested inside each other: if, for, while, if, if.
    String nested = "    if (a > 0) {\n      for (int i = 0; i < b; i++) {\n        while (c > 0) {\n"
        + "          if (d > e) {\n            if (e > 0) {\n              c--;\n            }\n          }\n        }\n      }\n    }\n";
    commit(repo, "Alice", "2024-01-10", "src/Calc.java", "public class Calc {\n  // TODO split this\n"
        + "  public int compute(int a, int b, int c, int d, int e) {\n" + nested + filler + "    return a;\n  }\n}\n");
    commit(repo, "Bob", "2024-02-15", "src/util.py", "def f(x, y, z, u, v):\n    if x:\n        return y\n    return z\n");
    String better = "public class Calc {\n  // TODO split this\n  public int compute(int a, int b, int c, int d, int e) {\n"
        + "    return a > 0 ? helper(b, c) : a;\n  }\n\n  private int helper(int b, int c) {\n    return b + c;\n  }\n}\n";
    commit(repo, "Bob", "2024-03-01", "src/Calc.java", better);
    // Cuts the final "}\n" off better and appends a method deep() with nested if and while blocks,
    // then closes the class again.
    commit(repo, "Alice", "2024-03-20", "src/Calc.java", better.substring(0, better.length() - 2) + "\n  int deep(int a) {\n"
        + "    if (a > 0) {\n      while (a > 1) {\n        if (a > 2) {\n          if (a > 3) {\n            a--;\n"
        + "          }\n        }\n      }\n    }\n    return a;\n  }\n}\n");
    return repo;
  }

  // A started system over a fresh in-memory database, a project on the repository, and the engine's analysis of it
  static Object[] analysed(final String name, final Path dir) throws Exception {
    File repo = repository(dir);
    // The name keeps each test's database separate, and DB_CLOSE_DELAY=-1 keeps the in-memory
    // database alive after connections close.
    Object system = Main.start(Main.system("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1", dir.resolve("data").toString()));
    Object db = RT.get(system, Clj.kw("db-spec"));
    Object project = Clj.edn("{:name \"p\" :repositories \"[{:name \\\"repo\\\" :url \\\"" + repo + "\\\" :path \\\"" + repo
        + "\\\"}]\" :config \"{:teams {\\\"Alice\\\" \\\"Core\\\" \\\"Bob\\\" \\\"Web\\\"} :code-comments-biomarker-config [\\\"TODO\\\"]}\"}");
    // insert! returns the generated keys, and the id is added to the project map before
    // run-analysis.
    Object row = RT.first(Clj.fn("clojure.java.jdbc", "insert!").invoke(db, Clj.kw("projects"), project));
    project = RT.assoc(project, Clj.kw("id"), RT.get(row, Clj.kw("id")));
    Object analysis = Clj.fn("engine.core", "run-analysis").invoke(system, project);
    return new Object[] {db, project, analysis};
  }

  static Object date(final String text) {
    LocalDate day = LocalDate.parse(text);
    // clj-time's date-time with year, month and day gives midnight UTC of that day.
    return Clj.fn("clj-time.core", "date-time").invoke(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
  }

  static Object values(final Object samples) {
    // Reduces each sample to a [date value] pair so whole series compare in one assertion.
    return Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "juxt").invoke(Clj.kw("date"), Clj.kw("value")), samples);
  }

  @Test
  void storesAndPresentsTheFactorsOfAnAnalysisOfAGitRepository(@TempDir final Path dir) throws Exception {
    Object[] analysed = analysed("factors-analysis", dir);
    Object db = analysed[0];
    Object projectId = RT.get(analysed[1], Clj.kw("id"));
    Object analysis = analysed[2];
    Object analysisId = RT.get(analysis, Clj.kw("id"));
    Object path = RT.get(analysis, Clj.kw("dir"));

    Object stored = Clj.fn(kpis, "time-series-by-project-id").invoke(db, projectId);
    assertEquals(Clj.edn("#{:code-health :code-health-fast-trend :delivery-performance :knowledge-distribution :team-code-alignment}"),
        Clj.fn("clojure.core", "set").invoke(Clj.fn("clojure.core", "map").invoke(Clj.kw("kpi-type"), stored)));
    // Looking up by the analysis id gives the same rows, and an unknown id such as 999 gives an
    // empty vector rather than nil.
    assertEquals(stored, Clj.fn(kpis, "time-series-by-analysis-id").invoke(db, projectId, analysisId));
    assertEquals(Clj.edn("[]"), Clj.fn(kpis, "time-series-by-analysis-id").invoke(db, projectId, 999));
    Object all = Clj.fn(kpis, "all-kpis-for-project!").invoke(db, projectId);
    // Alice owns Calc.java, Bob util.py from the second day on; one sample per commit day
    assertEquals(Clj.edn("[{:date \"2024-01-10\" :kpi 0.0} {:date \"2024-02-15\" :kpi 5.0} {:date \"2024-03-01\" :kpi 5.0}"
        + " {:date \"2024-03-20\" :kpi 5.0}]"), RT.get(all, Clj.kw("knowledge-distribution")));

    // The projects page combines the project row, the analysis and all KPIs. Its
    // knowledge-distribution series drops the oldest of the four samples.
    Object page = Clj.fn(kpis, "kpis-for-projects-page").invoke(analysed[1], analysis, all);
    assertEquals(Clj.edn("[\"p\" 2 24]"), RT.vector(RT.get(page, Clj.kw("name")), RT.get(page, Clj.kw("active-authors")),
        RT.get(page, Clj.kw("lines-of-code"))));
    assertEquals(Clj.edn("[{:date \"2024-02-15\" :kpi 5.0} {:date \"2024-03-01\" :kpi 5.0} {:date \"2024-03-20\" :kpi 5.0}]"),
        RT.get(RT.get(page, Clj.kw("kpis")), Clj.kw("knowledge-distribution")));

    Object factors = Clj.fn(results, "factor-data-for").invoke(path);
    assertEquals(Clj.edn("[\"Core\" \"Web\"]"), RT.get(factors, Clj.kw("teams")));
    // The window ends on the last commit day and begins one year earlier.
    assertEquals(Clj.edn("[\"2023-03-20\" \"2024-03-20\"]"), RT.vector(RT.get(factors, Clj.kw("beginning")), RT.get(factors, Clj.kw("end"))));
    Object codeHealth = RT.get(RT.get(factors, Clj.kw("trends")), Clj.kw("code-health"));
    // the refactoring takes Calc.java from 5.87 (long, nested, 5 arguments, TODO) to 9.25 (5 arguments, TODO), deep() to 8.25
    assertEquals(Clj.edn("[[\"2024-01-10\" 5.87] [\"2024-02-15\" 5.87] [\"2024-03-01\" 9.25] [\"2024-03-20\" 8.25]]"), values(codeHealth));
    // Each trend sample carries a teams list with a per-team value and a description string.
    assertEquals(Clj.edn("{:team \"Web\" :value 9.25 :description \"Code health 9.25\"}"), RT.first(RT.get(RT.nth(codeHealth, 2), Clj.kw("teams"))));

    assertEquals(Clj.edn("[\"2024-03-20\" \"2024-03-01\" \"2024-02-15\" \"2024-01-10\"]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.kw("date"), Clj.fn(results, "weekly-avg-development-times").invoke(path)));
    // period-statistics takes a function that maps a file name to a file under the analysis
    // directory, built with partial, together with the window start and end.
    Object statistics = Clj.fn(results, "period-statistics").invoke(Clj.fn("clojure.core", "partial").invoke(
        Clj.fn("clojure.java.io", "file"), path), date("2024-02-01"), date("2024-03-10"));
    Object knowledge = RT.get(statistics, Clj.kw("knowledge-distribution"));
    // The window start falls 22 days into the 36-day gap between the first two samples, where the
    // knowledge KPI rises from 0 to 5, so it interpolates to 5 × 22/36.
    assertEquals(5.0 * 22 / 36, (Double) RT.get(knowledge, Clj.kw("beginning")), 1e-9);
    assertEquals(5.0, RT.get(knowledge, Clj.kw("end")));
    // The window end lies 9 days into the 19-day gap in which code health falls from 9.25 to 8.25,
    // giving 9.25 − 1.0 × 9/19.
    assertEquals(9.25 - 9.0 / 19, (Double) RT.get(RT.get(statistics, Clj.kw("code-health")), Clj.kw("end")), 1e-9);

    // With an end-time, the database series keeps only the samples up to it, which is three of the
    // four.
    Object fromDb = Clj.fn(results, "projects-page-time-series-from-db").invoke(db, RT.map(Clj.kw("project-id"), projectId,
        Clj.kw("analysis-id"), analysisId, Clj.kw("end-time"), date("2024-03-10")));
    assertEquals(Clj.edn("[\"2024-01-10\" \"2024-02-15\" \"2024-03-01\"]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.kw("date"), RT.get(fromDb, Clj.kw("code-health"))));
    // This variant reads the same trends from the analysis files. Its sub-kpis keep only their
    // :kpi values.
    Object light = RT.get(Clj.fn(results, "projects-page-time-series").invoke(path), Clj.kw("code-health"));
    assertEquals(Clj.edn("{:date \"2024-01-10\" :kpi 5.87}"), RT.first(light));
    assertEquals(Clj.edn("[{:kpi 8.25} {:kpi 8.25} {:kpi 8.25}]"), RT.get(RT.nth(light, 3), Clj.kw("sub-kpis")));
  }

  @Test
  void aHistoryStartingWithAnEmptyCommitHasSamplesFromItsFirstChangedFile(@TempDir final Path dir) throws Exception {
    File repo = dir.resolve("repo").toFile();
    repo.mkdirs();
    git(repo, "Alice", "2024-01-01", "init", "-q");
    // The first commit changes no file, so the only sample comes from the next commit's day, with
    // team-code alignment 10.0.
    git(repo, "Alice", "2024-01-01", "commit", "-q", "--allow-empty", "-m", "Start");
    commit(repo, "Alice", "2024-01-02", "src/A.java", "class A {\n}\n");
    File out = dir.resolve("analysis").toFile();
    out.mkdirs();
    // write-results! analyses the listed repository and writes its results into out, which
    // factor-data-for then reads.
    Clj.fn("engine.core", "write-results!").invoke(out, Clj.edn("{:repositories [{:name \"repo\" :path \"" + repo + "\"}]}"));
    Object trends = RT.get(Clj.fn(results, "factor-data-for").invoke(out.getPath()), Clj.kw("trends"));
    assertEquals(Clj.edn("[[\"2024-01-02\" 10.0]]"), values(RT.get(trends, Clj.kw("team-code-alignment"))));
  }

  @Test
  void interpolatesBetweenSamplesAndTakesTheEdgeValueOutsideThem() {
    IFn at = Clj.fn(results, "get-interpolated-value-at-date");
    Object samples = RT.vector(RT.map(Clj.kw("datetime"), date("2024-01-01"), Clj.kw("kpi"), 2),
        RT.map(Clj.kw("datetime"), date("2024-01-11"), Clj.kw("kpi"), 7));
    // Between samples the value is linear: 2 + (7 − 2) × 2/10 = 3.0, returned as a double. Outside
    // the samples the edge kpi comes back as given, a long, and an empty series gives nil.
    assertEquals(3.0, at.invoke(date("2024-01-03"), samples));
    assertEquals(7.0, at.invoke(date("2024-01-11"), samples));
    assertEquals(2, at.invoke(date("2023-06-01"), samples));
    assertEquals(7, at.invoke(date("2024-05-01"), samples));
    assertNull(at.invoke(date("2024-01-03"), Clj.edn("[]")));
  }

  @Test
  void keepsAboutAMonthOfSamplesAndOneBefore() {
    IFn scope = Clj.fn(kpis, "select-data-points-in-scope");
    Object series = Clj.edn("[{:date \"2024-01-01\"} {:date \"2024-02-10\"} {:date \"2024-03-12\"} {:date \"2024-02-20\"}"
        + " {:date \"2024-03-15\"}]");
    // Only the oldest sample is dropped, and the rest keep their input order without sorting. A
    // series of two recent samples and an empty series come back unchanged.
    assertEquals(Clj.edn("[{:date \"2024-02-10\"} {:date \"2024-03-12\"} {:date \"2024-02-20\"} {:date \"2024-03-15\"}]"), scope.invoke(series));
    Object recent = Clj.edn("[{:date \"2024-03-01\"} {:date \"2024-03-15\"}]");
    assertEquals(recent, scope.invoke(recent));
    assertEquals(Clj.edn("[]"), scope.invoke(Clj.edn("[]")));
  }

  @Test
  void errorSamplesRenderAsZeroAndLeaveTheProjectsPage() {
    // Error samples have :error and no :kpi, and an :info sample has a kpi. Delivery samples nest
    // their values under period keys and team entries.
    Object trends = Clj.edn("{:knowledge-distribution [{:date \"2024-01-01\" :kpi 3} {:date \"2024-02-01\" :info \"few authors\" :kpi 9}"
        + " {:date \"2024-03-01\" :error \"no data\"} {:date \"2024-04-01\" :kpi 4}]"
        + " :delivery-performance [{:date \"2024-02-01\" :error \"no commits\"}"
        + " {:date \"2024-03-01\" :kpis {:week {:kpi 6 :commits 3 :development-time 2.5}} :teams [{:team \"A\" :kpis {}}]}]}");
    // Between the two days, with true as the last argument, :error and :info samples render as 0.
    // The sample before the window start stays, the one after the end is dropped, and delivery
    // kpis rename :kpi to :value.
    Object rendered = Clj.fn(results, "trends->renderable").invoke(trends, date("2024-01-15"), date("2024-03-31"), true);
    assertEquals(Clj.edn("[[\"2024-01-01\" 3] [\"2024-02-01\" 0] [\"2024-03-01\" 0]]"),
        values(RT.get(rendered, Clj.kw("knowledge-distribution"))));
    Object delivery = RT.get(rendered, Clj.kw("delivery-performance"));
    assertEquals("no commits", RT.get(RT.first(delivery), Clj.kw("error")));
    assertEquals(Clj.edn("{:value 6 :commits 3 :development-time 2.5}"), RT.get(RT.get(RT.nth(delivery, 1), Clj.kw("kpis")), Clj.kw("week")));

    // Error samples are removed first. remove-details then reduces each period to its :kpi and
    // drops teams.
    Object light = Clj.fn(kpis, "remove-details").invoke(Clj.fn(kpis, "remove-error-data-points").invoke(RT.get(trends, Clj.kw("delivery-performance"))));
    assertEquals(Clj.edn("[{:date \"2024-03-01\" :kpis {:week {:kpi 6}}}]"), light);
    // The results namespace's remove-error-data-points takes an extra first argument, nil here.
    // The projects-page trends keep sub-kpis, reduced to :kpi, and teams only on the newest
    // sample.
    Object projectsPage = Clj.fn(results, "light-trends-for-projects-page").invoke(
        RT.map(Clj.kw("code-health"), Clj.fn(results, "remove-error-data-points").invoke(null, Clj.edn("[{:date \"2024-01-01\" :kpi 5"
            + " :sub-kpis [{:name \"average\" :kpi 6}]} {:date \"2024-02-01\" :error \"x\"} {:date \"2024-03-01\" :kpi 7"
            + " :sub-kpis [{:name \"average\" :kpi 8}] :teams []}]"))));
    assertEquals(Clj.edn("{:code-health [{:date \"2024-01-01\" :kpi 5} {:date \"2024-03-01\" :kpi 7 :sub-kpis [{:kpi 8}] :teams []}]}"), projectsPage);
  }

  @Test
  void theWindowEndsNowWithoutDateFilesAndServesJson(@TempDir final Path dir) {
    // Without date files in the directory the end is the current time, accepted if it is within a
    // minute.
    Object end = Clj.fn(results, "end-date").invoke(dir.toString());
    long age = System.currentTimeMillis() - (Long) Clj.fn("clj-time.coerce", "to-long").invoke(end);
    assertTrue(age >= 0 && age < 60_000);
    // json-response gives status 200 with the data encoded as a JSON string body.
    Object response = Clj.fn(results, "json-response").invoke(Clj.edn("{:teams [\"A\"]}"));
    assertEquals(Clj.edn("[200 \"{\\\"teams\\\":[\\\"A\\\"]}\"]"), RT.vector(RT.get(response, Clj.kw("status")), RT.get(response, Clj.kw("body"))));
  }
}
