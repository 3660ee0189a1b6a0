/*
 * Drives the delta-analysis reporting functions for GitHub pull requests against the github.server
 * namespace's local server, which records check runs and reviews so tests can read them back
 * through stored. start launches that server once, adds one pull request with 101 commits and
 * looks it up; each test then creates its own check run and passes a provider reference that
 * points at it. clientFn answers both of its arities with the same client map, so every call under
 * test reaches the local server with the installation token. The fixed strings are EDN fragments:
 * one finding, a second finding far lower in the same file, and a quality-gate summary with
 * per-file results.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeltaTest {
  static final String delta = "ixravan.features.repository-provider.github.delta";
  static final String inDiff = "{:file \"src/a.clj\" :category \"Complex Method\" :gate :qg-critical-health-rules? :description \"f branches a lot\""
      + " :locations [{:function \"f\" :start-line 4 :end-line 9}]}";
  static final String outsideDiff = "{:file \"src/a.clj\" :category \"Large Method\" :description \"g is long\""
      + " :locations [{:function \"g\" :start-line 40 :end-line 90}]}";
  /**
   * One failed gate with one cause, one passed gate, and one disabled, inactive gate that the
   * first test expects to be left out of the summary; the first file's code owner is expected in
   * the summary too.
   */
  static final String gates = ":qg-summary [{:gate :qg-critical-health-rules? :status :failed :active? true"
      + " :causes [{:file \"src/a.clj\" :old-score 9.5 :new-score 8.2 :review [" + inDiff + "]}]}"
      + " {:gate :qg-hotspot-decline? :status :passed :active? true} {:gate :qg-supervise-goals? :status :disabled :active? false}]"
      + " :file-results [{:file \"src/a.clj\" :old-score 9.5 :new-score 8.2 :failed-gates #{:codeowners-for-critical-code?}"
      + " :code-owners [\"@ann\"]} {:file \"src/b.clj\" :old-score nil :new-score 10.0}] :result-url \"http://onprem/delta/7\"";
  static Object gh;
  static Object client;
  static Object pr;
  /**
   * Client factory handed to the functions under test. The one-argument arity takes a hook body
   * and the two-argument arity a URL and installation id; both return the shared client.
   */
  static final IFn clientFn = new AFunction() {
    @Override
    public Object invoke(final Object hookBody) {
      return client;
    }

    @Override
    public Object invoke(final Object url, final Object installationId) {
      return client;
    }
  };

  /**
   * Turns the Java varargs array into a seq for applyTo, so call sites can pass any number of
   * arguments.
   */
  static Object call(final String ns, final String name, final Object... args) {
    return Clj.fn(ns, name).applyTo(RT.seq(args));
  }

  /**
   * path is an EDN vector of keys, parsed and handed to get-in.
   */
  static Object at(final Object m, final String path) {
    return Clj.fn("clojure.core", "get-in").invoke(m, Clj.edn(path));
  }

  static Object storedRun(final Object run) {
    // Check runs are stored per repository and keyed by id, so each test reads back only the run
    // it created.
    return RT.get(at(call("github.server", "stored", gh), "[:repos \"o/r\" :check-runs]"), RT.get(run, Clj.kw("id")));
  }

  /**
   * fileComments selects where the findings go; these tests use "review" and "none".
   */
  static Object providerRef(final Object run, final String fileComments) {
    return RT.map(Clj.kw("ver"), 1, Clj.kw("app-installation-id"), 1, Clj.kw("check-run-url"), RT.get(run, Clj.kw("url")),
        Clj.kw("pull-request-url"), RT.get(pr, Clj.kw("url")), Clj.kw("result-options"), RT.map(Clj.kw("file-comments"), fileComments));
  }

  static Object newCheckRun() {
    // The hook only has to carry the repository URL. The %s in the check-run name is filled with
    // the base branch, which is main here.
    Object hook = RT.map(Clj.kw("repository"), RT.map(Clj.kw("url"), RT.get(gh, Clj.kw("url")) + "/repos/o/r"));
    return call(delta, "create-check-run", clientFn, hook, pr, "IxraVan OnPrem Delta Analysis (%s)");
  }

  @BeforeAll
  static void start() {
    gh = call("github.server", "start");
    client = RT.map(Clj.kw("api-url"), RT.get(gh, Clj.kw("url")), Clj.kw("token"), "installation-token");
    StringBuilder commits = new StringBuilder();
    // 101 commits, one more than a page of 100, so reading all of them needs a second page.
    // Odd-numbered commits have no login.
    for (int i = 0; i < 101; i++) {
      commits.append(i % 2 == 0 ? "{:sha \"s" + i + "\" :name \"Ann\" :email \"ann@x.org\" :login \"ann\"}"
          : "{:sha \"s" + i + "\" :name \"Cy\" :email \"cy@x.org\"}");
    }
    call("github.server", "add-pull!", gh, "o/r", Clj.edn("{:title \"Speed up\" :author \"bob\" :head-sha \"abc123\""
        + " :baseRefName \"main\" :files {\"src/a.clj\" [3 4 5]} :commits [" + commits + "]}"));
    // pr is looked up by its API URL, which create-check-run later stores as the run's
    // external_id.
    pr = call(delta, "pr-for-external-id", client, RT.get(gh, Clj.kw("url")) + "/repos/o/r/pulls/1");
  }

  @AfterAll
  static void stop() {
    call("github.server", "stop", gh);
  }

  @Test
  void aCheckRunGoesFromQueuedThroughPendingToTheResultBesideAReview() {
    Object run = newCheckRun();
    assertEquals(Clj.edn("{:name \"IxraVan OnPrem Delta Analysis (main)\" :head_sha \"abc123\" :status \"queued\"}"),
        Clj.fn("clojure.core", "select-keys").invoke(storedRun(run), Clj.edn("[:name :head_sha :status]")));
    assertEquals(RT.get(pr, Clj.kw("url")), RT.get(storedRun(run), Clj.kw("external_id")));
    Object ref = providerRef(run, "review");
    // Pending moves the run to in_progress and sets details_url to the given results link.
    call(delta, "post-delta-pending", clientFn, ref, "http://onprem/results/7");
    assertEquals(Clj.edn("[\"in_progress\" \"http://onprem/results/7\"]"),
        RT.vector(RT.get(storedRun(run), Clj.kw("status")), RT.get(storedRun(run), Clj.kw("details_url"))));
    Object presentable = Clj.edn("{:filtered-findings [" + inDiff + "] " + gates + "}");
    call(delta, "post-delta-success-review", clientFn, ref, presentable);
    Object review = RT.first(at(call("github.server", "stored", gh), "[:repos \"o/r\" :reviews]"));
    assertEquals(Clj.edn("[{:path \"src/a.clj\" :line 4 :side \"RIGHT\" :body \"**Complex Method**: f branches a lot\"}]"),
        RT.get(review, Clj.kw("comments")));
    call(delta, "post-delta-success-check-run", clientFn, ref, presentable, null);
    Object stored = storedRun(run);
    // A failed gate makes the conclusion failure. With the last argument null, the findings stay
    // out of the annotations because they went into the review.
    assertEquals(Clj.edn("[\"completed\" \"failure\" \"Quality Gates: failed\" []]"), RT.vector(
        RT.get(stored, Clj.kw("status")), RT.get(stored, Clj.kw("conclusion")), at(stored, "[:output :title]"), at(stored, "[:output :annotations]")));
    String summary = (String) at(stored, "[:output :summary]");
    // The summary lists gates in order with their status, then each cause with its score change
    // and links, then the code owners. The inactive disabled gate is not shown.
    assertTrue(summary.startsWith("## Quality Gates: failed\n\n- **failed** Critical Code Health Rules: no new findings of critical"
        + " rules (1 file)\n- **passed** Hotspot Code Health") && summary.contains("- [src/a.clj](http://onprem/delta/7) 9.5 → 8.2\n"
        + "  - [Complex Method](http://onprem/delta/7) in `f`") && summary.contains("Code owners to notify: @ann"), summary);
    assertFalse(summary.contains("Supervise Goals"));
  }

  @Test
  void aRefusedReviewMovesTheFindingsToAtMostFiftyAnnotations() {
    Object run = newCheckRun();
    Object ref = providerRef(run, "review");
    // 59 copies of the in-diff finding plus one outside finding, 60 in all. The server refuses
    // this review, and its 422 status arrives in the ExceptionInfo data.
    Object findings = Clj.fn("clojure.core", "conj").invoke(
        Clj.fn("clojure.core", "vec").invoke(Clj.fn("clojure.core", "repeat").invoke(59, Clj.edn(inDiff))), Clj.edn(outsideDiff));
    Object presentable = RT.assoc(Clj.edn("{" + gates + "}"), Clj.kw("filtered-findings"), findings);
    ExceptionInfo refused = assertThrows(ExceptionInfo.class, () -> call(delta, "post-delta-success-review", clientFn, ref, presentable));
    assertEquals(422, RT.get(refused.getData(), Clj.kw("status")));
    // Passing true makes the check run take the findings instead. The 60 findings are capped at 50
    // annotations, each keeping its line range, category and description, and the summary says
    // they could not be posted as review comments.
    call(delta, "post-delta-success-check-run", clientFn, ref, presentable, true);
    Object output = RT.get(storedRun(run), Clj.kw("output"));
    assertEquals(50, RT.count(RT.get(output, Clj.kw("annotations"))));
    assertEquals(Clj.edn("{:path \"src/a.clj\" :start_line 4 :end_line 9 :annotation_level \"warning\""
        + " :title \"Complex Method\" :message \"f branches a lot\"}"), RT.first(RT.get(output, Clj.kw("annotations"))));
    assertTrue(((String) RT.get(output, Clj.kw("summary"))).contains("could not be posted as review comments"));
  }

  @Test
  void skippedAndFailedRunsSayWhyAndShowOnlyPublicErrors() {
    Object run = newCheckRun();
    Object ref = providerRef(run, "none");
    // The skip reason keyword :no-supported-files is turned into a readable sentence, and the run
    // concludes skipped.
    call(delta, "post-delta-skipped", clientFn, ref, Clj.kw("no-supported-files"), "http://onprem/results/8");
    assertEquals(Clj.edn("[\"skipped\" \"The delta analysis was skipped: no supported files.\"]"),
        RT.vector(RT.get(storedRun(run), Clj.kw("conclusion")), at(storedRun(run), "[:output :summary]")));
    // An error without :public? true in its data gets a generic summary, so its message never
    // reaches the check run. With :public? true the message is shown and the run concludes
    // failure.
    call(delta, "post-delta-error", clientFn, ref, new ExceptionInfo("db password wrong", RT.map()), null);
    assertEquals("The delta analysis failed. See the details for more.", at(storedRun(run), "[:output :summary]"));
    call(delta, "post-delta-error", clientFn, ref, new ExceptionInfo("The PR has too many files", RT.map(Clj.kw("public?"), true)), null);
    assertEquals(Clj.edn("[\"failure\" \"The PR has too many files\"]"),
        RT.vector(RT.get(storedRun(run), Clj.kw("conclusion")), at(storedRun(run), "[:output :summary]")));
  }

  @Test
  void prAuthorsReadsEveryPageOfCommitsAndAddsTheOpener() {
    // The set has one entry per distinct committer across all 101 commits, so both pages are read.
    // A committer without a login maps to :login nil, and the opener is added with only a login.
    assertEquals(Clj.edn("#{{:name \"Ann\" :email \"ann@x.org\" :login \"ann\"} {:name \"Cy\" :email \"cy@x.org\" :login nil}"
        + " {:login \"bob\"}}"), call(delta, "pr-authors", client, pr));
  }

  @Test
  void theInstallationLookupFindsTheReposTheOwnersInstallationReaches() {
    // The installation for owner o reaches repositories r and s; the app client uses the app token
    // rather than an installation token.
    call("github.server", "add-installation!", gh, "o", Clj.edn("[\"o/r\" \"o/s\"]"));
    Object config = RT.map(Clj.kw("provider-type"), "github-app",
        Clj.kw("app-client"), RT.map(Clj.kw("api-url"), RT.get(gh, Clj.kw("url")), Clj.kw("token"), "app-jwt"));
    // Only repositories both given and reached by the owner's installation come back, reduced to
    // slug, owner and host keys. An owner with no installation gives an empty set.
    assertEquals(Clj.edn("#{{:repo-slug \"r\" :owner-login \"o\" :host \"127.0.0.1\"}}"), call(delta, "installed-repositories", config,
        Clj.edn("[{:repo-slug \"r\" :owner-login \"o\" :host \"127.0.0.1\" :url \"x\"} {:repo-slug \"t\" :owner-login \"o\" :host \"127.0.0.1\"}]")));
    assertEquals(Clj.edn("#{}"), call(delta, "installed-repositories", config,
        Clj.edn("[{:repo-slug \"r\" :owner-login \"nobody\" :host \"127.0.0.1\"}]")));
  }

  @Test
  void trimBodyCutsAtGitHubsLimit() {
    // A 70000-character body is cut to exactly 65535 characters, including the closing note. A
    // body under the limit is returned as it is.
    String cut = (String) call(delta, "trim-body", "x".repeat(70000));
    assertEquals(65535, cut.length());
    assertTrue(cut.endsWith("_(Cut at GitHub's size limit.)_"));
    assertEquals("short", call(delta, "trim-body", "short"));
  }
}
