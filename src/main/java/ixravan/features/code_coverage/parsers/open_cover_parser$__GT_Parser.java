/*
 * Builds the parser map for OpenCover reports: supported-metrics under :supported-metrics and the
 * read-coverage function under :read-coverage.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$__GT_Parser extends AFunction {
  public static final Var supportedMetricsVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "supported-metrics");
  public static final Var readCoverageVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "read-coverage");
  public static final Keyword supportedMetricsKey = RT.keyword(null, "supported-metrics");
  public static final Keyword readCoverageKey = RT.keyword(null, "read-coverage");

  // The OpenCover parser: the metrics it reports and the fn that reads a report
  @Override
  public Object invoke() {
    // The roots are read at each call, so the map carries whatever those vars hold at that moment,
    // including roots rebound later.
    return RT.mapUniqueKeys(supportedMetricsKey, supportedMetricsVar.getRawRoot(),
        readCoverageKey, readCoverageVar.getRawRoot());
  }
}
