package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class open_cover_parser$covered_seq_point_QMARK_ extends AFunction {
  public static final Keyword attrsKey = RT.keyword(null, "attrs");
  public static final Keyword vcKey = RT.keyword(null, "vc");

  // A sequence point is covered when its visit count is above zero
  @Override
  public Object invoke(final Object lineEl) {
    Object vc = RT.get(RT.get(lineEl, attrsKey), vcKey);
    return vc != null && Long.parseLong((String) vc) > 0 ? Boolean.TRUE : Boolean.FALSE;
  }
}
