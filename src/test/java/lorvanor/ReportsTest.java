package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReportsTest {
  static final String specNs = "ixravan.features.reports.pdf-reports-spec";
  static Object reportData;

  @BeforeAll
  static void loadSpecs() throws Exception {
    Clj.fn("clojure.core", "require").invoke(Symbol.intern(null, specNs));
    reportData = Clj.edn(Files.readString(Path.of(ReportsTest.class.getResource("/reports/report-data.edn").toURI())));
  }

  static boolean valid(final String spec, final Object x) {
    return RT.booleanCast(Clj.fn("clojure.spec.alpha", "valid?").invoke(RT.keyword(specNs, spec), x));
  }

  static Object without(final String path, final String key) {
    IFn dissoc = Clj.fn("clojure.core", "dissoc");
    return Clj.fn("clojure.core", "update-in").invoke(reportData, Clj.edn(path), dissoc, Clj.kw(key));
  }

  @Test
  void aFullReportDataAndItsOptionsConform() {
    assertTrue(valid("report-data", reportData));
    assertTrue(valid("report-data", Clj.edn("{}")));
    assertTrue(valid("report-datas-by-project", RT.map("Alpha", reportData, "Beta", Clj.edn("{}"))));
    assertTrue(valid("report-options", Clj.edn("{:timespan :month :title \"Project X\" :date \"2024-01-31\""
        + " :font \"public/vendor/matter-sq/MatterSQ-Regular.ttf\" :img-dir \"public/imgs\"}")));
  }

  @Test
  void aSectionMissingARequiredKeyDoesNotConform() {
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
      assertEquals("[(clojure.core/fn [%] (clojure.core/contains? % :" + c[1] + "))]",
          RT.printString(Clj.fn("clojure.core", "mapv").invoke(Clj.kw("pred"), problems)));
    }
  }

  @Test
  void wrongValuesDoNotConform() {
    assertFalse(valid("report-datas-by-project", RT.map(Clj.kw("alpha"), reportData)));
    assertFalse(valid("report-datas-by-project", Clj.edn("[[\"Alpha\" {}]]")));
    assertFalse(valid("report-data", Clj.edn("{:early-warnings {:title \"t\"}}")));
    assertFalse(valid("report-data", Clj.edn("{:system-trends {:development-output {:monthly-mean-authors -1}}}")));
    assertFalse(valid("report-options", Clj.edn("{:timespan \"month\"}")));
  }
}
