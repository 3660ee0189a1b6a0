/*
 * Drives the project configuration form and its JSON API through the application handler, backed
 * by an in-memory H2 database that is started once for the class. Each test inserts a project row
 * with a stored EDN config and one repository, then posts a URL-encoded form as a request map. It
 * then reads the config and repositories columns back as EDN and compares them with expected data.
 * The static db spec, handler and temporary directory are shared by all helpers, so start must run
 * before any test.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnalysisConfigurationTest {
  /**
   * Database spec taken from the started system map and passed to the direct jdbc calls in project
   * and stored.
   */
  static Object db;
  static IFn handler;
  @TempDir
  static Path dir;

  @BeforeAll
  static void start() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive between connections, so rows
    // inserted here are visible to the handler's own connections.
    db = RT.get(Main.start(Main.system("jdbc:h2:mem:aconfig-test;DB_CLOSE_DELAY=-1", dir.toString())), Clj.kw("db-spec"));
    handler = Main.handler();
  }

  static void eq(final Object expected, final Object actual) {
    // Util.equiv compares with Clojure equality, so for example an Integer 302 from the response
    // matches the Long read from EDN; the message supplier prints both sides in reader form only
    // when the check fails.
    assertTrue(Util.equiv(expected, actual), () -> "expected " + RT.printString(expected) + " but was " + RT.printString(actual));
  }

  // A project row with one repository cloned at the directory repo, and the stored config
  static long project(final String config) throws Exception {
    // createDirectories does not fail when the directory exists, so every test that calls project
    // reuses the same repo directory.
    Path repo = Files.createDirectories(dir.resolve("repo"));
    // The repositories column holds an EDN vector stored as a string inside this EDN row, so its
    // quotes are escaped twice; the config text has its double quotes escaped once to embed it as
    // a string value.
    Object row = Clj.edn("{:name \"billing\" :repositories \"[{:name \\\"api\\\" :url \\\"https://git/api.git\\\" :path \\\""
        + repo + "\\\"}]\" :config \"" + config.replace("\"", "\\\"") + "\"}");
    Object keys = Clj.fn("clojure.java.jdbc", "insert!").invoke(db, Clj.kw("projects"), row);
    // insert! returns the generated keys as a seq of maps; the id is taken as the first value of
    // the first map, which relies on the table generating a single key.
    return ((Number) RT.first(RT.vals(RT.first(keys)))).longValue();
  }

  static Object stored(final long id, final String column) {
    // Casting to VARCHAR makes the column come back as a string, which readString then parses as
    // EDN.
    Object row = RT.first(Clj.fn("clojure.java.jdbc", "query").invoke(db,
        RT.vector("SELECT CAST(" + column + " AS VARCHAR) AS v FROM projects WHERE id = ?", id)));
    return RT.readString((String) RT.get(row, Clj.kw("v")));
  }

  static Object post(final String uri, final String form) {
    // The content type is set both as a header and as the :content-type key, and the body is a
    // fresh stream, so the form is parsed as URL-encoded parameters.
    return handler.invoke(RT.map(Clj.kw("request-method"), Clj.kw("post"), Clj.kw("uri"), uri,
        Clj.kw("headers"), RT.map("content-type", "application/x-www-form-urlencoded"),
        Clj.kw("content-type"), "application/x-www-form-urlencoded",
        Clj.kw("body"), new ByteArrayInputStream(form.getBytes(StandardCharsets.UTF_8))));
  }

  static Object get(final Object map, final String key) {
    return RT.get(map, Clj.kw(key));
  }

  @Test
  void aFullValidFormIsStoredOnTheProjectRow() throws Exception {
    // The stored :other key is not a form field; it still appears in the expected config, so a
    // save merges into the existing config instead of replacing it.
    long id = project("{:other {:kept true}}");
    Path clone = Files.createDirectories(dir.resolve("clone"));
    // In the form '+' decodes to a space, %0A to a newline and %2B to '+'. The expected config
    // shows trimming, exclude-commits split on commas, spaces and blank lines into three hashes,
    // blank min-shared-revs and coupling-threshold falling back to 5 and 80, "on" and "true"
    // checkboxes becoming true, and the all-blank second filter row dropped.
    Object response = post("/projects/" + id + "/configuration", "exclusion-filter=+*.md;docs/**+&exclude-commits=abc1234,+DEF5678%0A%0A9999aaaa"
        + "&min-revs=7&min-shared-revs=+&min-coupling=40&max-changeset-size=25&coupling-threshold="
        + "&delta-branch-name-exclusion-pattern=^release/.*&always-comment=on&qg-preset=custom&qg-hotspot-decline=on&qg-codeowners=true"
        + "&analyze-branches=on&branch-name-pattern=feature/.*&pair-programming-pattern=Co-authored-by:+(.*)"
        + "&ticket-id-pattern=JIRA-\\d%2B&cost-unit=points&ticket-id-uri-template=+https://jira/browse/{id}+"
        + "&architectural-components=UI,+src/ui/**%0A%0ACore,src/core/**%0A"
        + "&tc-filter-name=tests&tc-filter-pattern-1=.*Test.java&tc-filter-pattern-2=.*.java"
        + "&tc-filter-name=+&tc-filter-pattern-1=&tc-filter-pattern-2="
        + "&code-comments-known-TODO=on&code-comments-known-HACK=on&code-comments-pattern=XXX-\\d%2B"
        + "&repository-name=api&repository-path=" + clone);
    // A valid save answers with a 302 redirect back to the same configuration page.
    eq(302, get(response, "status"));
    eq("/projects/" + id + "/configuration", RT.get(get(response, "headers"), "Location"));
    Object config = stored(id, "config");
    eq(Clj.edn("{:exclusion-filter \"*.md;docs/**\" :inclusion-filter \"\" :exclude-commits [\"abc1234\" \"DEF5678\" \"9999aaaa\"]"
        + " :min-revs 7 :min-shared-revs 5 :min-coupling 40 :max-changeset-size 25"
        + " :coupling-threshold 80 :delta-branch-name-exclusion-pattern \"^release/.*\" :always-comment? true"
        + " :delta-ignore-other-branches false :qg-preset \"custom\" :qg-hotspot-decline? true :codeowners-for-critical-code? true"
        + " :qg-critical-health-rules? false :qg-advisory-health-rules? false :qg-new-code-health? false"
        + " :qg-refactoring-goals? false :qg-supervise-goals? false"
        + " :analyze-branches? true :branch-name-pattern \"feature/.*\" :pair-programming-pattern \"Co-authored-by: (.*)\""
        + " :ticket-id-pattern \"JIRA-\\\\d+\" :cost-unit \"points\" :ticket-id-uri-template \"https://jira/browse/{id}\""
        + " :architectural-components [{:name \"UI\" :pattern \"src/ui/**\"} {:name \"Core\" :pattern \"src/core/**\"}]"
        + " :temporal-coupling-filters [{:name \"tests\" :pattern-1 \".*Test.java\" :pattern-2 \".*.java\"}]"
        + " :code-comments-biomarker-config [\"TODO\" \"HACK\" \"XXX-\\\\d+\"]"
        + " :other {:kept true}}"), config);
    eq(Clj.edn("[{:name \"api\" :url \"https://git/api.git\" :path \"" + clone + "\"}]"), stored(id, "repositories"));
    // Only the two gates ticked in the form are reported enabled for the "custom" preset; the
    // unticked gates were stored as false.
    eq(Clj.edn("#{:qg-hotspot-decline? :codeowners-for-critical-code?}"),
        Clj.fn("ixravan.features.delta.quality-gates", "enabled-gates*").invoke(config, null));
  }

  @Test
  void anInvalidFormAnswersWithTheFormAndItsErrorsAndSavesNothing() throws Exception {
    long id = project("{:min-revs 3}");
    // Every field carries a different invalid value, and the loop below expects one list item per
    // field with its name, the reason and the offending value.
    Object response = post("/projects/" + id + "/configuration", "min-revs=many&coupling-threshold=8o&qg-preset=strictest"
        + "&ticket-id-pattern=JIRA-(&exclude-commits=abc1234+not-a-hash&architectural-components=UI"
        + "&tc-filter-name=a&tc-filter-pattern-1=[&tc-filter-pattern-2=b&code-comments-pattern=*"
        + "&repository-name=api&repository-path=" + dir.resolve("missing"));
    // A rejected form answers 400 with an HTML page instead of redirecting.
    eq(400, get(response, "status"));
    String body = (String) get(response, "body");
    for (String error : new String[] {"min-revs: not a whole number: many", "coupling-threshold: not a whole number: 8o",
        "qg-preset: unknown value: strictest", "ticket-id-pattern: not a valid regex: JIRA-(",
        "exclude-commits: not a commit hash: not-a-hash", "architectural-components: needs a name and a pattern: UI,",
        "temporal-coupling-filters: not a valid regex: [", "code-comments-biomarker-config: not a valid regex: *",
        "repositories: not a directory: " + dir.resolve("missing")}) {
      assertTrue(body.contains("<li>" + error + "</li>"), error);
    }
    assertTrue(body.contains("<form method=\"post\" action=\"/projects/" + id + "/configuration\">"));
    // The form is rendered again with the raw submitted values so they can be corrected;
    // exclude-commits comes back one token per line.
    assertTrue(body.contains("<input name=\"min-revs\" value=\"many\">"), body);
    assertTrue(body.contains("<textarea name=\"exclude-commits\">abc1234\nnot-a-hash\n</textarea>"), body);
    // Both columns keep their earlier values, so a failed validation writes nothing.
    eq(Clj.edn("{:min-revs 3}"), stored(id, "config"));
    eq("api", get(RT.first(stored(id, "repositories")), "name"));
  }

  @Test
  void theApiChangesOnlyTheParametersItAllows() throws Exception {
    long id = project("{:min-revs 3 :exclusion-filter \"*.txt\" :qg-preset \"global\" :qg-new-code-health? true}");
    // min-revs is also posted but keeps its stored 3, and qg-new-code-health? keeps true although
    // no checkbox was sent, unlike the form path where absent checkboxes become false.
    Object response = post("/api/projects/" + id + "/configuration", "min-revs=99&exclusion-filter=+vendor/**+&qg-preset=all");
    eq(200, get(response, "status"));
    Object expected = Clj.edn("{:min-revs 3 :exclusion-filter \"vendor/**\" :qg-preset \"all\" :qg-new-code-health? true}");
    eq(expected, stored(id, "config"));
    // The JSON body is the whole stored config with string keys.
    eq(Clj.fn("clojure.data.json", "read-str").invoke(get(response, "body")),
        Clj.fn("clojure.walk", "stringify-keys").invoke(expected));
    // An unknown numeric id and a non-numeric id in the form path both answer 404.
    eq(404, get(post("/api/projects/" + (id + 100) + "/configuration", "qg-preset=all"), "status"));
    eq(404, get(post("/projects/billing/configuration", "min-revs=1"), "status"));
  }
}
