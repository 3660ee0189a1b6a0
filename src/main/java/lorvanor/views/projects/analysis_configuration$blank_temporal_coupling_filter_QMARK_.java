/*
 * Decides whether a temporal coupling filter entry has nothing filled in by checking three fixed
 * keys in turn.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analysis_configuration$blank_temporal_coupling_filter_QMARK_ extends AFunction {
  public static final Keyword[] filterKeys = {RT.keyword(null, "name"), RT.keyword(null, "pattern-1"),
      RT.keyword(null, "pattern-2")};

  // True when the filter's :name, :pattern-1 and :pattern-2 are all blank
  @Override
  public Object invoke(final Object filter) {
    for (Keyword k : filterKeys) {
      Object v = RT.get(filter, k);
      // Missing keys and whitespace-only values count as blank; any other value, e.g. " x ", makes
      // the filter non-blank.
      if (v != null && !v.toString().isBlank()) {
        return Boolean.FALSE;
      }
    }
    return Boolean.TRUE;
  }
}
