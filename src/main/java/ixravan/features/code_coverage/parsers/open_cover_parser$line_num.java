/*
 * Reads a sequence point's start line from its :attrs :sl string and returns it as a long.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class open_cover_parser$line_num extends AFunction {
  public static final Keyword attrsKey = RT.keyword(null, "attrs");
  public static final Keyword slKey = RT.keyword(null, "sl");

  // The start line of a sequence point
  @Override
  public Object invoke(final Object lineEl) {
    // If :sl is missing or not numeric, Long.parseLong throws NumberFormatException.
    return Long.parseLong((String) RT.get(RT.get(lineEl, attrsKey), slKey));
  }
}
