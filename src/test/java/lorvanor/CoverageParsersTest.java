/*
 * Exercises the code-coverage parsers through Clojure functions looked up by namespace and name.
 * One test builds the OpenCover parser record and reads a sample report resource into one metric
 * map per source file. A second test checks line coverage from raw sequence-point nodes. A third
 * walks a hand-built tree with the xml-utils navigation helpers. Trees have the shape of parsed
 * XML, with :tag, :attrs and :content keys, so the helpers can be tested without parsing a file.
 */
package lorvanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class CoverageParsersTest {
  static final String xmlUtils = "ixravan.features.code-coverage.parsers.xml-utils";

  @Test
  void readsEveryMetricOfEachFileOfAnOpenCoverReport() {
    Object parser = Clj.fn("ixravan.features.code-coverage.parsers.open-cover-parser", "->Parser").invoke();
    // The record lists its four metrics in this order, and read-coverage is fetched from the
    // record as a function and given the resource URL.
    assertEquals(Clj.edn("[:line-coverage :sequence-point-coverage :method-coverage :branch-coverage]"),
        RT.get(parser, Clj.kw("supported-metrics")));
    Object files = ((IFn) RT.get(parser, Clj.kw("read-coverage"))).invoke(getClass().getResource("/coverage/opencover.xml"));
    assertEquals(Clj.edn("[{:path \"C:\\\\src\\\\Calc.cs\" :line-coverage {:covered 1 :total 2}"
        + " :sequence-point-coverage {:covered 1 :total 2} :method-coverage {:covered 1 :total 1}"
        + " :branch-coverage {:covered 1 :total 2}}"
        + " {:path \"C:\\\\src\\\\Util.cs\" :line-coverage {:covered 0 :total 1}"
        + " :sequence-point-coverage {:covered 0 :total 1} :method-coverage {:covered 0 :total 1}"
        + " :branch-coverage {:covered 0 :total 1}}]"), files);
  }

  @Test
  void aLineIsCoveredWhenAnyOfItsSequencePointsIs() {
    Object points = Clj.edn("[{:attrs {:vc \"0\" :sl \"3\"}} {:attrs {:vc \"2\" :sl \"3\"}} {:attrs {:vc \"0\" :sl \"4\"}}]");
    assertEquals(Clj.edn("{:covered 1 :total 2}"),
        Clj.fn("ixravan.features.code-coverage.parsers.open-cover-parser", "line-coverage").invoke(points));
  }

  @Test
  void navigatesANestedTree() {
    Object tree = Clj.edn("{:tag :a :content [{:tag :b :content [{:tag :c :attrs {:n 1}} {:tag :b :content [{:tag :c :attrs {:n 2}}]}]}"
        + " {:tag :c :attrs {:n 3}}]}");
    // sub-nodes and sub-node search only the root's direct children, so only the :c with n 3 is
    // found, and sub-node gives nil when no child matches.
    assertEquals(Clj.edn("[{:tag :c :attrs {:n 3}}]"), Clj.fn(xmlUtils, "sub-nodes").invoke(Clj.kw("c"), tree));
    assertEquals(Clj.edn("{:tag :c :attrs {:n 3}}"), Clj.fn(xmlUtils, "sub-node").invoke(Clj.kw("c"), tree));
    assertNull(Clj.fn(xmlUtils, "sub-node").invoke(Clj.kw("d"), tree));
    // sub-nodes-in follows the tag path one level per step: first the root's :b child, then that
    // node's direct :c children, which skips the :c inside the nested :b.
    assertEquals(Clj.edn("[{:tag :c :attrs {:n 1}}]"),
        Clj.fn(xmlUtils, "sub-nodes-in").invoke(tree, Clj.edn("[:b :c]")));
    // sub-nodes-rec searches the whole tree and returns all three :c nodes in the order n 1, 2, 3.
    // Each carries a :parents vector of its ancestors from the root down, so the second match sits
    // under :a, :b, :b.
    Object found = Clj.fn(xmlUtils, "sub-nodes-rec").invoke(Clj.kw("c"), tree);
    assertEquals(Clj.edn("[1 2 3]"),
        Clj.fn("clojure.core", "mapv").invoke(Clj.fn("clojure.core", "comp").invoke(Clj.kw("n"), Clj.kw("attrs")), found));
    Object parentsOfSecond = RT.get(RT.nth(found, 1), Clj.kw("parents"));
    assertEquals(Clj.edn("[:a :b :b]"), Clj.fn("clojure.core", "mapv").invoke(Clj.kw("tag"), parentsOfSecond));
  }
}
