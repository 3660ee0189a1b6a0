/*
 * Checks the biomarker feature functions against a repository analysed once through FactorsTest's
 * helper. The tests cover per-file recommendations with scores and mined refactorings, on-demand
 * scoring of a file without stored biomarkers, hotspot scores and recommendations filtered by
 * team, and recommendations per architectural component. analyse stores the database, project id
 * and analysis id in static fields that every helper passes on, so it must run before the tests.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BiomarkersTest {
  /**
   * Namespace of most functions under test; Clj.fn requires it on first use.
   */
  static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  @TempDir
  static Path dir;
  static Object db;
  static Object projectId;
  static Object analysisId;

  // The engine's analysis of FactorsTest's repository: Calc.java is the hotspot (Core's), util.py is Web's
  @BeforeAll
  static void analyse() throws Exception {
    // The helper returns the db spec, the project row and the analysis row, in that order, as
    // indexed here.
    Object[] analysed = FactorsTest.analysed("biomarkers", dir);
    db = analysed[0];
    projectId = RT.get(analysed[1], Clj.kw("id"));
    analysisId = RT.get(analysed[2], Clj.kw("id"));
  }

  static Object recommendationsFor(final String file) {
    return Clj.fn(ns, "recommendations-for").invoke(db, projectId, analysisId, file);
  }

  static Object scores(final Object presentation) {
    // Puts the current, last-month and last-year scores and the trend in one vector so a single
    // comparison covers all four.
    return RT.vector(RT.get(presentation, Clj.kw("high-resolution-score")), RT.get(presentation, Clj.kw("last-month-high-resolution-score")),
        RT.get(presentation, Clj.kw("last-year-high-resolution-score")), RT.get(presentation, Clj.kw("trend")));
  }

  static Object pluck(final Object maps, final String... keys) {
    Object[] kws = new Object[keys.length];
    for (int i = 0; i < keys.length; i++) {
      kws[i] = Clj.kw(keys[i]);
    }
    // juxt over the keywords builds a function that returns those keys' values as a vector, and
    // mapv applies it to each map; for example keys a and b over [{:a 1 :b 2}] give [[1 2]], and a
    // missing key gives nil.
    return Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "juxt").applyTo(RT.seq(kws)), maps);
  }

  @Test
  void presentsAHotspotsPreCalculatedBiomarkersWithTrendLinksAndMinedRefactorings() {
    Object calc = recommendationsFor("repo/src/Calc.java");
    // a month before the last commit Calc.java was still the long, nested first version
    assertEquals(Clj.edn("[8.25 5.87 nil {:last-month 2.38 :last-year nil}]"), scores(calc));
    assertEquals(true, RT.get(calc, Clj.kw("supported?")));
    Object recommendations = RT.get(calc, Clj.kw("recommendations"));
    // The three recommendations are listed in this order, with function and start line;
    // code-comments has no function and points at the comment's line.
    assertEquals(Clj.edn("[[\"deep-nesting\" \"deep\" 11] [\"many-arguments\" \"compute\" 3] [\"code-comments\" nil 2]]"),
        pluck(recommendations, "biomarker", "function", "start-line"));
    Object deep = RT.first(recommendations);
    // The url is relative, with the file path URL-encoded so '/' becomes %2F, and the start line
    // as the anchor.
    assertEquals(Clj.edn("[\"Deep, Nested Complexity\" \"deep nests conditionals and loops 4 levels deep (threshold 4).\""
        + " \"code/hotspots/view-code?file=repo%2Fsrc%2FCalc.java#L11\"]"), RT.first(pluck(RT.vector(deep), "title", "description", "url")));
    assertEquals("Line 2 has a comment matching TODO.", RT.get(RT.nth(recommendations, 2), Clj.kw("description")));
    // Bob's refactoring of compute is the example for deep nesting; nothing was learnt about many arguments
    Object example = RT.first(RT.get(deep, Clj.kw("refactorings")));
    assertEquals(Clj.edn("[[\"compute\" \"Bob\" \"2024-03-01\" \"repo/src/Calc.java\"]]"), pluck(RT.vector(example), "function", "author", "date", "name"));
    assertTrue(((String) RT.get(example, Clj.kw("before"))).contains("while (c > 0)"));
    assertFalse(((String) RT.get(example, Clj.kw("after"))).contains("while"));
    // A biomarker with nothing learnt still gets an empty vector of refactorings rather than nil.
    assertEquals(Clj.edn("[]"), RT.get(RT.nth(recommendations, 1), Clj.kw("refactorings")));
    assertEquals(Clj.edn("[]"), Clj.fn(ns, "get-refactorings").invoke(projectId, "deep-nesting", "python"));
  }

  @Test
  void scoresAFileWithoutPreCalculatedBiomarkersOnDemandFromItsHistory() {
    Object util = recommendationsFor("repo/src/util.py");
    // a year before the last commit (not before the analysis) util.py did not exist
    assertEquals(Clj.edn("[9.5 9.5 nil {:last-month 0.0 :last-year nil}]"), scores(util));
    assertEquals(Clj.edn("[[\"many-arguments\" \"f\" \"Excess Number of Function Arguments\"]]"),
        pluck(RT.get(util, Clj.kw("recommendations")), "biomarker", "function", "title"));
    Object readme = recommendationsFor("repo/README.md");
    // An unsupported file yields supported? false, a nil score and an empty vector of
    // recommendations.
    assertEquals(Clj.edn("[false nil []]"), RT.vector(RT.get(readme, Clj.kw("supported?")),
        RT.get(readme, Clj.kw("high-resolution-score")), RT.get(readme, Clj.kw("recommendations"))));
  }

  @Test
  void scoresAndRecommendsPerHotspotForAllOrOneTeamAndPerComponent() {
    IFn hotspotScores = Clj.fn(ns, "hotspot-scores");
    Object all = Clj.edn("{\"repo/src/Calc.java\" {:high-resolution-score 8.25 :last-month-high-resolution-score 5.87"
        + " :last-year-high-resolution-score nil}}");
    // A nil team and "Core" give the same map because the only hotspot belongs to Core; "Web"
    // gives an empty map.
    assertEquals(all, hotspotScores.invoke(db, projectId, analysisId, null));
    assertEquals(all, hotspotScores.invoke(db, projectId, analysisId, "Core"));
    assertEquals(Clj.edn("{}"), hotspotScores.invoke(db, projectId, analysisId, "Web"));
    IFn byFile = Clj.fn(ns, "hotspot-recommendations-by-file");
    assertEquals(Clj.edn("[\"Deep, Nested Complexity\" \"Excess Number of Function Arguments\" \"Code Comments\"]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.kw("title"), RT.get(byFile.invoke(db, projectId, analysisId, ""), "repo/src/Calc.java")));
    assertEquals(Clj.edn("{}"), byFile.invoke(db, projectId, analysisId, "Web"));
    assertEquals(Clj.edn("[\"Core\" \"Web\"]"), Clj.fn(ns, "teams").invoke(db, projectId, analysisId));

    Object context = Clj.fn(ns, "recreate-analysis-context-from").invoke(db, projectId, analysisId);
    // analysis-path-fn turns a file name into its location in the recreated analysis output, which
    // is then read back as JSON.
    Object file = ((IFn) RT.get(context, Clj.kw("analysis-path-fn"))).invoke("archibiomarkers.json");
    // The keyword key-fn makes the JSON keys keywords, so pluck's keyword lookups find them.
    Object component = RT.first(Clj.fn("clojure.data.json", "read-str").invoke(Clj.fn("clojure.core", "slurp").invoke(file),
        Clj.kw("key-fn"), Clj.fn("clojure.core", "keyword")));
    assertEquals(Clj.edn("[\"repo\" 8.88 2]"), RT.first(pluck(RT.vector(component), "component", "high-resolution-score", "files")));
    assertEquals(Clj.edn("[[\"repo/src/Calc.java\" \"deep-nesting\"] [\"repo/src/Calc.java\" \"many-arguments\"]"
        + " [\"repo/src/Calc.java\" \"code-comments\"] [\"repo/src/util.py\" \"many-arguments\"]]"),
        pluck(Clj.fn(ns, "recommendations-for-architectural-component").invoke(context, component), "file", "biomarker"));
  }
}
