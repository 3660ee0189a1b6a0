/*
 * Checks the GraphQL fetch functions against the github.server namespace's local server. The
 * server is filled once with 101 labels, 130 issues and 120 pull requests, so full listings need
 * more than one page. gh and v4 put the server or the client map in front of the other arguments,
 * which is the order both namespaces take. Each issue or pull request i is updated at minute i/60
 * and second i%60 of its day, one second apart, and the since filters count against those times.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GithubApiV4Test {
  static final String v4 = "ixravan.features.pm-data.github.github-api-v4";
  static Object gh;
  static Object client;

  static Object gh(final String name, final Object... args) {
    return Clj.fn("github.server", name).applyTo(RT.cons(gh, RT.seq(args)));
  }

  static Object v4(final String name, final Object... args) {
    return Clj.fn(v4, name).applyTo(RT.cons(client, RT.seq(args)));
  }

  static Object all(final String fn, final Object key, final Object coll) {
    return Clj.fn("clojure.core", fn).invoke(key, coll);
  }

  @BeforeAll
  static void fillTheStandIn() {
    gh = Clj.fn("github.server", "start").invoke();
    client = RT.map(Clj.kw("graphql-url"), RT.get(gh, Clj.kw("url")) + "/graphql", Clj.kw("token"), "t");
    for (int i = 0; i < 101; i++) {
      gh("add-label!", "o/r", "label" + i);
    }
    // Even-numbered issues carry the bug label, so 65 of the 130 match it.
    for (int i = 0; i < 130; i++) {
      gh("add-issue!", "o/r", Clj.edn(String.format("{:title \"Issue %d\" :labels %s :updatedAt \"2024-01-01T00:%02d:%02dZ\"}",
          i, i % 2 == 0 ? "[\"bug\"]" : "[]", i / 60, i % 60)));
    }
    for (int i = 0; i < 120; i++) {
      gh("add-pull!", "o/r", Clj.edn(String.format("{:title \"PR %d\" :author \"ann\" :updatedAt \"2024-02-01T00:%02d:%02dZ\"}",
          i, i / 60, i % 60)));
    }
  }

  @AfterAll
  static void stop() {
    gh("stop");
  }

  @Test
  void fetchesIssuesPageByPageNewestFirstAndByLabel() {
    Object issues = v4("fetch-issues", "o", "r", Clj.edn("{}"));
    assertEquals(130, RT.count(issues));
    // Issues come newest first, so the first has number 130, and their URLs sit under the server's
    // own address.
    assertEquals(130L, RT.get(RT.first(issues), Clj.kw("number")));
    assertTrue(RT.get(RT.first(issues), Clj.kw("url")).toString().startsWith(RT.get(gh, Clj.kw("url")) + "/o/r/issues/"));
    // Only bug exists among the asked labels, so the result matches filtering by bug alone.
    Object bugs = v4("fetch-issues", "o", "r", Clj.edn("{:labels [\"bug\" \"none\"]}"));
    assertEquals(65, RT.count(bugs));
    assertEquals(Clj.edn("#{{:nodes [{:name \"bug\"}]}}"), Clj.fn("clojure.core", "set").invoke(all("map", Clj.kw("labels"), bugs)));
    // The since time matches issue 60's update, so issues 60 to 129 are returned, which is 70.
    assertEquals(70, RT.count(v4("fetch-issues", "o", "r", Clj.edn("{:since \"2024-01-01T00:01:00Z\"}"))));
  }

  @Test
  void findsSpecificIssuesByTheirNumbers() {
    Object found = v4("fetch-specific-issues", "o", "r", Clj.edn("[\"12\" \"34\"]"));
    // Each requested number comes back together with the number after it, in ascending order.
    assertEquals(Clj.edn("[12 13 34 35]"), all("mapv", Clj.kw("number"), found));
  }

  @Test
  void fetchesEveryLabel() {
    Object labels = v4("fetch-labels", "o", "r");
    assertEquals(101, RT.count(labels));
    assertEquals(Clj.edn("{:name \"label100\"}"), RT.nth(labels, 100));
  }

  @Test
  void stopsPagingPullRequestsOnceOlderThanSince() {
    assertEquals(120, RT.count(v4("fetch-pull-requests", "o", "r", Clj.edn("{}"))));
    // Only 30 pull requests (90 to 119) are newer than since. Paging stops after the first page
    // whose oldest entry is older, without dropping the older entries on that page, so a whole
    // page of 50 comes back, and the number query returns a page of 100.
    Object recent = v4("fetch-pull-requests", "o", "r", Clj.edn("{:since \"2024-02-01T00:01:30Z\"}"));
    assertEquals(50, RT.count(recent));
    assertEquals(Clj.edn("{:login \"ann\"}"), RT.get(RT.first(recent), Clj.kw("author")));
    Object numbers = v4("fetch-pull-request-numbers", "o", "r", Clj.edn("{:since \"2024-02-01T00:01:30Z\"}"));
    assertEquals(100, RT.count(numbers));
    // Pull request numbers follow the 130 issues, so the newest is 250.
    assertEquals(Clj.edn("{:number 250 :updatedAt \"2024-02-01T00:01:59Z\"}"), RT.first(numbers));
    assertEquals(120L, v4("fetch-pull-request-count", "o", "r"));
  }

  @Test
  void throwsOnAGraphQLError() {
    // A GraphQL error throws ExceptionInfo with the response body in its data, and the error
    // message names the missing repository.
    ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> v4("fetch-labels", "o", "missing"));
    assertTrue(RT.get(RT.first(RT.get(RT.get(e.getData(), Clj.kw("body")), Clj.kw("errors"))), Clj.kw("message"))
        .toString().contains("o/missing"));
  }
}
