/*
 * Exercises the quality-gates namespace: which gates a project has enabled, how per-file results
 * fold into a gate summary, which code owners to notify, and how causes print as Markdown.
 * FILE_RESULTS has two files that fail overlapping gates; SUPPRESSIONS covers the first file's
 * advisory finding, and the refactoring-goals gate is disabled for the second file. eq compares
 * with Clojure's equiv, so numbers and collections match across types, and it prints both sides on
 * failure.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.Test;

class QualityGatesTest {
  static final String QG = "ixravan.features.delta.quality-gates";
  static final Object FILE_RESULTS = Clj.edn("[{:file \"src/a.clj\" :old-score 9.5 :new-score 8.25 :code-owners [\"@alice\" \"@bob\"]"
      + "  :review [{:category \"Complex Method\" :gate :qg-critical-health-rules? :locations [{:start-line 3 :function \"f\"}]}"
      + "           {:category \"Deep Nesting\" :gate :qg-advisory-health-rules? :locations [{:function \"f\"} {:function \"g\"}]}]"
      + "  :failed-gates #{:qg-hotspot-decline? :qg-critical-health-rules? :qg-advisory-health-rules? :codeowners-for-critical-code?}"
      + "  :disabled-gates #{}}"
      + " {:file \"src/b.clj\" :old-score nil :new-score 6.0 :code-owners [\"@bob\" \"@carol\"]"
      + "  :review [{:category \"Complex Method\" :gate :qg-critical-health-rules? :locations [{:function \"h\"}]}]"
      + "  :failed-gates #{:qg-new-code-health? :qg-critical-health-rules? :qg-refactoring-goals? :codeowners-for-critical-code?}"
      + "  :disabled-gates #{:qg-refactoring-goals?}}]");
  static final Object SUPPRESSIONS = Clj.edn("[{:file \"src/a.clj\" :category \"Deep Nesting\"}]");

  static void eq(final Object expected, final Object actual) {
    assertTrue(Util.equiv(expected, actual), () -> "expected " + RT.printString(expected) + " but was " + RT.printString(actual));
  }

  @Test
  void enabledGatesForGlobalSettingsFixedPresetsAndCustomFlags() throws Exception {
    // Global settings are saved under 5 in a freshly started system's database.
    Object db = RT.get(Main.start(Main.system("jdbc:h2:mem:qg-test;DB_CLOSE_DELAY=-1", "target/qg-test")), Clj.kw("db-spec"));
    Clj.fn("ixravan.features.config.presets", "create-settings").invoke(db, 5L, null, Clj.edn(
        "{:label \"Global gates\" :category \"pr-quality-gates\" :active \"on\" :qg-advisory-health-rules \"on\" :qg-supervise-goals \"on\"}"));
    IFn enabled = Clj.fn(QG, "enabled-gates");
    // The global preset and no preset both read the settings saved under 5. Nothing is saved under
    // 6, so no gate is enabled there.
    eq(Clj.edn("#{:qg-advisory-health-rules? :qg-supervise-goals?}"), enabled.invoke(db, Clj.edn("{:qg-preset \"global\"}"), 5L));
    eq(Clj.edn("#{:qg-advisory-health-rules? :qg-supervise-goals?}"), enabled.invoke(db, Clj.edn("{}"), 5L));
    eq(Clj.edn("#{}"), enabled.invoke(db, Clj.edn("{:qg-preset \"global\"}"), 6L));
    // The minimal preset ignores saved settings. The custom preset enables exactly the flags set
    // to true.
    eq(Clj.edn("#{:qg-hotspot-decline? :qg-critical-health-rules?}"), enabled.invoke(db, Clj.edn("{:qg-preset \"minimal\"}"), 5L));
    eq(Clj.edn("#{:qg-new-code-health? :codeowners-for-critical-code?}"), enabled.invoke(db, Clj.edn(
        "{:qg-preset \"custom\" :qg-new-code-health? true :codeowners-for-critical-code? true :qg-hotspot-decline? false}"), 5L));
    // The all preset enables seven gates; enabled-gates* takes the settings map and, here, nil as
    // its second argument.
    eq(7, RT.count(Clj.fn(QG, "enabled-gates*").invoke(Clj.edn("{:qg-preset \"all\"}"), null)));
  }

  @Test
  void summaryReportsFailingSuppressedPassingAndDisabledGates() {
    Object summary = Clj.fn(QG, "qg-summary").invoke(SUPPRESSIONS, FILE_RESULTS);
    // A gate failed by a file reports failed, unless every finding behind it is suppressed, as the
    // advisory gate is for Deep Nesting in src/a.clj. A gate disabled for a file reports disabled
    // and inactive, an unfailed gate passes, and the code-owner gate is not listed.
    eq(Clj.edn("[[:qg-hotspot-decline? :failed true] [:qg-critical-health-rules? :failed true]"
        + " [:qg-advisory-health-rules? :suppressed true] [:qg-new-code-health? :failed true]"
        + " [:qg-refactoring-goals? :disabled false] [:qg-supervise-goals? :passed true]]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "juxt").invoke(Clj.kw("gate"), Clj.kw("status"), Clj.kw("active?")), summary));
    // Each cause is a failing file with only that gate's findings; code owners and gate sets are
    // removed.
    eq(Clj.edn("[{:file \"src/a.clj\" :old-score 9.5 :new-score 8.25"
        + "  :review [{:category \"Complex Method\" :gate :qg-critical-health-rules? :locations [{:start-line 3 :function \"f\"}]}]}"
        + " {:file \"src/b.clj\" :old-score nil :new-score 6.0"
        + "  :review [{:category \"Complex Method\" :gate :qg-critical-health-rules? :locations [{:function \"h\"}]}]}]"),
        RT.get(RT.nth(summary, 1), Clj.kw("causes")));
    // failed-gates leaves out suppressed and disabled gates.
    eq(Clj.edn("[:qg-hotspot-decline? :qg-critical-health-rules? :qg-new-code-health?]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.kw("gate"), Clj.fn(QG, "failed-gates").invoke(SUPPRESSIONS, FILE_RESULTS)));
    // With no file results, every gate reports disabled.
    eq(Clj.edn("#{:disabled}"), Clj.fn("clojure.core", "set").invoke(
        Clj.fn("clojure.core", "map").invoke(Clj.kw("status"), Clj.fn(QG, "qg-summary").invoke(null, Clj.edn("[]")))));
  }

  @Test
  void codeOwnersOfFilesFailingTheirGateAreNotifiedOnce() {
    // Owners of files that failed the code-owner gate, each listed once in first-seen order; a
    // file with no failed gates notifies nobody.
    eq(Clj.edn("[\"@alice\" \"@bob\" \"@carol\"]"), Clj.fn(QG, "cc-codeowners-to-notify").invoke(FILE_RESULTS));
    eq(Clj.edn("[]"), Clj.fn(QG, "cc-codeowners-to-notify").invoke(Clj.edn("[{:file \"c\" :failed-gates #{} :code-owners [\"@x\"]}]")));
  }

  @Test
  void causesArePrintedWithLinksScoresAndSingleFunctions() {
    IFn findingUrl = new AFunction() {
      @Override
      public Object invoke(final Object file, final Object finding) {
        return "https://ix/" + file + "#" + RT.get(finding, Clj.kw("category"));
      }
    };
    IFn providerUrl = new AFunction() {
      @Override
      public Object invoke(final Object file) {
        return "https://git/" + file;
      }
    };
    IFn printed = Clj.fn(QG, "cause-printed");
    // A scored file prints old → new, and a file without an old score prints its new code health.
    // A finding names its function only when it has exactly one location, so Deep Nesting, with
    // two locations, names none.
    eq("- [src/a.clj](https://git/src/a.clj) 9.5 → 8.25\n  - [Complex Method](https://ix/src/a.clj#Complex Method) in `f`"
        + "\n  - [Deep Nesting](https://ix/src/a.clj#Deep Nesting)",
        printed.invoke(RT.first(FILE_RESULTS), Clj.kw("qg-hotspot-decline?"), findingUrl, providerUrl));
    eq("- [src/b.clj](https://git/src/b.clj) code health 6.0\n  - [Complex Method](https://ix/src/b.clj#Complex Method) in `h`",
        printed.invoke(RT.second(FILE_RESULTS), Clj.kw("qg-new-code-health?"), findingUrl, providerUrl));
    // Equal old and new scores give nil.
    eq(null, Clj.fn(QG, "score-change-str").invoke(Clj.edn("{:old-score 9.0 :new-score 9.0}")));
    // The description combines the gate text, the threshold passed in and the count of causing
    // files.
    eq("New Code Health: new files have a code health of at least 8.5 (1 file)",
        Clj.fn(QG, "description").invoke(Clj.edn("{:gate :qg-new-code-health? :causes [{:file \"b\"}]}"), 8.5));
  }
}
