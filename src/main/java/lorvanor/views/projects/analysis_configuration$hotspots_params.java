/*
 * Reads the four hotspot and coupling thresholds from the params, trimmed or defaulted, and turns
 * each one that is a whole number into a Long.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$hotspots_params extends AFunction {
  public static final Var trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");
  public static final Object thresholdDefaults = RT.map(RT.keyword(null, "min-revs"), "5",
      RT.keyword(null, "min-shared-revs"), "5", RT.keyword(null, "min-coupling"), "50",
      RT.keyword(null, "max-changeset-size"), "30");

  // The hotspot and temporal coupling thresholds as ints (a value that is no int stays a string)
  @Override
  public Object invoke(final Object params) {
    IPersistentMap thresholds = RT.map();
    for (ISeq s = RT.seq(thresholdDefaults); s != null; s = s.next()) {
      Object kv = ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, s.first());
      // The cast holds because trimmed-default-string returns either a stripped string or the
      // default, and every default in this map is a string.
      String v = (String) RT.second(kv);
      // At most 18 digits, so Long.valueOf cannot overflow. " 7 " becomes 7, a blank field becomes
      // the default 5, and "7.5" stays a string for the validation to report.
      thresholds = thresholds.assoc(RT.first(kv), v.matches("-?\\d{1,18}") ? Long.valueOf(v) : v);
    }
    return thresholds;
  }
}
