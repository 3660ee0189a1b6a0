package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReportsTest {
  static final String specNs = "ixravan.features.reports.pdf-reports-spec";
  static Object reportData;

  @BeforeAll
  static void loadSpecs() throws Exception {
    // Loading the spec namespace registers its specs before any valid? call.
    Clj.fn("clojure.core", "require").invoke(Symbol.intern(null, specNs));
    reportData = Clj.edn(Files.readString(Path.of(ReportsTest.class.getResource("/reports/report-data.edn").toURI())));
  }

  static boolean valid(final String spec, final Object x) {
    return RT.booleanCast(Clj.fn("clojure.spec.alpha", "valid?").invoke(RT.keyword(specNs, spec), x));
  }

  static Object without(final String path, final String key) {
    return without(reportData, path, key);
  }

  /**
   * Removes a key from the map at an EDN path, e.g. "[:subsystem-health 0]" and "team-autonomy".
   */
  static Object without(final Object data, final String path, final String key) {
    return Clj.fn("clojure.core", "update-in").invoke(data, Clj.edn(path), Clj.fn("clojure.core", "dissoc"), Clj.kw(key));
  }

  @TempDir
  static Path dir;
  static IFn handler;
  static Object alpha;
  static Object beta;
  /**
   * Collects the report data handed to the renderer. Tests clear it before a request and read
   * index 0.
   */
  static final List<Object> rendered = new ArrayList<>();

  // Alpha: the factors' test repository analysed, with a warnings file; Beta: the same after a commit that lowers
  // Calc.java's code health (nested 5 deep, a sixth argument), analysed. The handler's project reports' data is kept.
  @BeforeAll
  static void analyseTwoProjects() throws Exception {
    Object[] analysed = FactorsTest.analysed("reports-handler", dir);
    IFn execute = Clj.fn("clojure.java.jdbc", "execute!");
    alpha = RT.get(analysed[1], Clj.kw("id"));
    // The PDF title shows the project name, so the tests look for "Alpha".
    execute.invoke(analysed[0], RT.vector("UPDATE projects SET name = 'Alpha' WHERE id = ?", alpha));
    // Two knowledge-loss rows produce the early warning "2 files flagged by the analysis".
    Files.writeString(Path.of((String) RT.get(analysed[2], Clj.kw("dir")), "warnings.csv"),
        "type,entity,value\nknowledge-loss,repo/src/Calc.java,80\nknowledge-loss,repo/src/util.py,100\n");
    FactorsTest.commit(dir.resolve("repo").toFile(), "Bob", "2024-05-01", "src/Calc.java",
"public class Calc {\n  // TODO split this\n  int compute(int a, int b, int c, int d, int e, int f) {\n"
        + "if (a > 0) {\n".repeat(5) + "}\n".repeat(5) + "return f;\n  }\n}\n");
    // Dropping :id lets the insert assign Beta a new id over the same repository.
    Object project = RT.assoc(Clj.fn("clojure.core", "dissoc").invoke(analysed[1], Clj.kw("id")), Clj.kw("name"), "Beta");
    beta = RT.get(RT.first(Clj.fn("clojure.java.jdbc", "insert!").invoke(analysed[0], Clj.kw("projects"), project)), Clj.kw("id"));
    Clj.fn("engine.core", "run-analysis").invoke(Main.systemVar.deref(), RT.assoc(project, Clj.kw("id"), beta));
    // A project with no analysis, for the not-found cases.
    execute.invoke(analysed[0], RT.vector("INSERT INTO projects (name) VALUES ('Gamma')"));
    handler = Main.handler();
    final Var render = RT.var("ixravan.features.reports.pdf-reports", "project-report");
    final Object original = render.getRawRoot();
    // Wraps the renderer so each call records its data and still writes the PDF.
    render.bindRoot(new AFunction() {
      @Override
      public Object invoke(final Object data, final Object options, final Object file) {
        rendered.add(data);
        return ((IFn) original).invoke(data, options, file);
      }
    });
  }

  /**
   * A minimal request. A null query string means no parameters.
   */
  static Object get(final String uri, final String query) {
    return handler.invoke(RT.map(Clj.kw("request-method"), Clj.kw("get"), Clj.kw("uri"), uri, Clj.kw("query-string"), query));
  }

  static String body(final Object response, final String contentType) throws Exception {
    assertEquals(RT.vector(200, contentType), RT.vector(RT.get(response, Clj.kw("status")),
        RT.get(RT.get(response, Clj.kw("headers")), "Content-Type")));
    File file = (File) RT.get(response, Clj.kw("body"));
    if (contentType.equals("text/csv")) {
      return Files.readString(file.toPath());
    }
    PdfReader reader = new PdfReader(file.getPath());
    StringBuilder text = new StringBuilder();
    // PdfReader pages are numbered from 1.
    for (int page = 1; page <= reader.getNumberOfPages(); page++) {
      text.append(new PdfTextExtractor(reader).getTextFromPage(page));
    }
    return text.toString();
  }

  static Object at(final Object data, final String path) {
    return Clj.fn("clojure.core", "get-in").invoke(data, Clj.edn(path));
  }

  @Test
  void aProjectReportHasTheSectionsOfItsLatestAnalysis() throws Exception {
    rendered.clear();
    String text = body(get("/reports/projects/" + alpha + "/year", null), "application/pdf");
    for (String title : List.of("Alpha", "System health", "Early warnings", "System trends", "Subsystem health", "System hotspots",
        "repo/src/Calc.java", "Knowledge loss")) {
      assertTrue(text.contains(title), title);
    }
    Object data = rendered.get(0);
    assertTrue(valid("report-data", data));
    // Each subsystem-health entry must carry :team-autonomy.
    assertFalse(valid("report-data", without(data, "[:subsystem-health 0]", "team-autonomy")));
    assertFalse(valid("report-data", without(data, "[:system-trends :weekly-velocity 0]", "date")));
    assertEquals(Clj.edn("[{:title \"Knowledge loss\" :description \"2 files flagged by the analysis\""
        + " :early-warning-details [\"repo/src/Calc.java (80)\" \"repo/src/util.py (100)\"]}]"), at(data, "[:early-warnings]"));
    // the repository is the one component, Core added most of its lines, Calc.java is its hotspot
    assertEquals(Clj.edn("[\"repo\" :high 5.87]"), RT.vector(at(data, "[:subsystem-health 0 :sub-system]"),
        at(data, "[:subsystem-health 0 :team-autonomy]"), at(data, "[:subsystem-health 0 :last-month-code-health]")));
    assertEquals(Clj.edn("[\"2024-01-10\" \"2024-02-15\" \"2024-03-01\" \"2024-03-20\"]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.kw("date"), at(data, "[:system-trends :weekly-velocity]")));
  }

  @Test
  void aMonthReportCutsTheTrendsAndLeavesOutTheSectionsSwitchedOff() throws Exception {
    rendered.clear();
    // Sections switched off by query are left out of the data, not just the PDF. See the nil
    // :early-warnings below.
    String text = body(get("/reports/projects/" + beta + "/month", "system-hotspots=false&early-warnings=false"), "application/pdf");
    assertTrue(text.contains("Beta") && text.contains("System trends") && text.contains("Subsystem health"));
    assertFalse(text.contains("System hotspots") || text.contains("Early warnings"));
    Object data = rendered.get(0);
    assertNull(at(data, "[:early-warnings]"));
    // A month report keeps only the new commit's week.
    assertEquals(Clj.edn("[{:date \"2024-05-01\" :revisions 1 :authors 1 :velocity 10.0}]"), at(data, "[:system-trends :weekly-velocity]"));
  }

  @Test
  void aManagementReportHasAChapterPerProject() throws Exception {
    // The unknown id 99 is skipped while other projects are known.
    String text = body(get("/reports/management", "project-id=" + beta + "&project-id=" + alpha + "&project-id=99"), "application/pdf");
    assertTrue(text.contains("Management report") && text.contains("Alpha") && text.contains("Beta") && text.contains("System hotspots"));
    // Written to the working directory. delete() returning true proves the file was created.
    File bare = new File("management-report-test.pdf");
    String legacy = "ixravan.features.reports.legacy-reports";
    Clj.fn("ixravan.features.reports.pdf-reports", "management-report").invoke(RT.map("Alpha", reportData), RT.map(Clj.kw("title"), "t",
        Clj.kw("font"), RT.var(legacy, "matter-sq").deref(), Clj.kw("img-dir"), RT.var(legacy, "img-dir").deref(),
        Clj.kw("color-theme"), RT.var(legacy, "color-theme").deref()), bare.getPath());
    assertTrue(bare.delete());
  }

  @Test
  void customReportsAreTablesOfTheProjects() throws Exception {
    String query = "project-id=" + alpha + "&project-id=" + beta;
    // The comment compares each score with last month's: Alpha 8.25 against 5.87 improved, Beta
    // 6.75 against 8.25 declined. Last year is empty.
    assertEquals("project,file,code-health,last-month-code-health,last-year-code-health,comment\n"
        + "Alpha,repo/src/Calc.java,8.25,5.87,,Improved from 5.87 last month\n"
        + "Beta,repo/src/Calc.java,6.75,8.25,,Declined from 8.25 last month\n", body(get("/reports/custom/hotspots", query), "text/csv"));
    String[] kpis = body(get("/reports/custom/project-kpis", query), "text/csv").split("\n");
    assertEquals("project,analysis-time,code-health,last-month-code-health,last-year-code-health,active-authors,"
        + "former-developers,commits-last-month,lines-of-code,analysis-url", kpis[0]);
    // Analysis time varies between runs, so only the start and end of the row are checked.
    assertTrue(kpis[1].startsWith("Alpha,") && kpis[1].endsWith(",8.25,7.0,5.87,2,0,2,24,/projects/" + alpha + "/analyses/1"), kpis[1]);
  }

  @Test
  void noReportWithoutAnAnalysedProjectOrAKnownName() {
    // Cases cover an unknown id, a project without an analysis, an unknown timespan and an unknown
    // custom report name.
    for (String[] request : new String[][] {{"/reports/projects/99/month", null}, {"/reports/projects/3/month", null},
        {"/reports/projects/1/day", null}, {"/reports/management", "project-id=99"}, {"/reports/custom/hotspots", "project-id=3"},
        {"/reports/custom/other", "project-id=1"}}) {
      // longCast accepts the status as either an int or a long.
      assertEquals(404L, RT.longCast(RT.get(get(request[0], request[1]), Clj.kw("status"))), request[0]);
    }
  }

  @Test
  void aFullReportDataAndItsOptionsConform() {
    assertTrue(valid("report-data", reportData));
    // Every section is optional, so an empty map conforms.
    assertTrue(valid("report-data", Clj.edn("{}")));
    assertTrue(valid("report-datas-by-project", RT.map("Alpha", reportData, "Beta", Clj.edn("{}"))));
    assertTrue(valid("report-options", Clj.edn("{:timespan :month :title \"Project X\" :date \"2024-01-31\""
        + " :font \"public/vendor/matter-sq/MatterSQ-Regular.ttf\" :img-dir \"public/imgs\"}")));
  }

  @Test
  void aSectionMissingARequiredKeyDoesNotConform() {
    // Each case is a path and a key the spec requires there.
    String[][] cases = {{"[:system-health]", "total-goals"}, {"[:early-warnings 0]", "title"},
        {"[:delivery-risks 0]", "risk"}, {"[:goals]", "missed-no-problems"}, {"[:goals :missed-refactorings 0]", "goal-details"},
        {"[:system-trends :weekly-velocity 0]", "velocity"}, {"[:subsystem-health 0]", "team-autonomy"},
        {"[:system-hotspots 0 :hotspot-details 0]", "severity"}, {"[:hotspots-by-subsystem \"core\" 0]", "file"}};
    for (String[] c : cases) {
      Object broken = without(c[0], c[1]);
      assertFalse(valid("report-data", broken), c[0] + " without :" + c[1]);
      assertFalse(valid("report-datas-by-project", RT.map("Alpha", broken)), c[0] + " without :" + c[1]);
      Object explained = Clj.fn("clojure.spec.alpha", "explain-data").invoke(RT.keyword(specNs, "report-data"), broken);
      Object problems = RT.get(explained, RT.keyword("clojure.spec.alpha", "problems"));
      // The missing key must be the only problem reported, so nothing else in the data fails.
      assertEquals("[(clojure.core/fn [%] (clojure.core/contains? % :" + c[1] + "))]",
          RT.printString(Clj.fn("clojure.core", "mapv").invoke(Clj.kw("pred"), problems)));
    }
  }

  @Test
  void wrongValuesDoNotConform() {
    // Project names must be strings, and the whole value must be a map. Early warnings must be a
    // sequence. Mean authors cannot be negative. Timespan must be a keyword.
    assertFalse(valid("report-datas-by-project", RT.map(Clj.kw("alpha"), reportData)));
    assertFalse(valid("report-datas-by-project", Clj.edn("[[\"Alpha\" {}]]")));
    assertFalse(valid("report-data", Clj.edn("{:early-warnings {:title \"t\"}}")));
    assertFalse(valid("report-data", Clj.edn("{:system-trends {:development-output {:monthly-mean-authors -1}}}")));
    assertFalse(valid("report-options", Clj.edn("{:timespan \"month\"}")));
  }
}
