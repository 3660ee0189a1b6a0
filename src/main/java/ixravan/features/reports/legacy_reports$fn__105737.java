/*
 * Checks that a value is a persistent map holding all four report keys: directory, file name, full
 * file name and content type.
 */
package ixravan.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class legacy_reports$fn__105737 extends AFunction {
  public static final Keyword reportDirKey = RT.keyword(null, "report-dir");
  public static final Keyword fileNameKey = RT.keyword(null, "file-name");
  public static final Keyword fullFileNameKey = RT.keyword(null, "full-file-name");
  public static final Keyword contentTypeKey = RT.keyword(null, "content-type");

  // The keys-pred of ::file-report-spec: a map holding its 4 required keys
  @Override
  public Object invoke(final Object x) {
    // The map test comes first, so contains never sees a non-map and cannot throw; && stops at the
    // first missing key, and extra keys do not fail the check.
    return Boolean.valueOf(x instanceof IPersistentMap
        && RT.booleanCast(RT.contains(x, reportDirKey))
        && RT.booleanCast(RT.contains(x, fileNameKey))
        && RT.booleanCast(RT.contains(x, fullFileNameKey))
        && RT.booleanCast(RT.contains(x, contentTypeKey)));
  }
}
