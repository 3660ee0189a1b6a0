/*
 * Builds the ticket-id pattern and cost-unit entries of the project config from the params. Each
 * value is trimmed, and a blank one is replaced by its default.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$pm_and_delivery_params extends AFunction {
  public static final Var trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");
  /**
   * A blank ticket-id-pattern stays the empty string, while a blank cost-unit becomes "minutes".
   */
  public static final Object pmDefaults = RT.map(RT.keyword(null, "ticket-id-pattern"), "",
      RT.keyword(null, "cost-unit"), "minutes");

  // The regex of ticket ids in commit messages and the unit of the tickets' costs
  @Override
  public Object invoke(final Object params) {
    IPersistentCollection pm = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(pmDefaults); s != null; s = s.next()) {
      // Each call returns a [k v] vector, which conj adds to the map as an entry.
      pm = RT.conj(pm, ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, s.first()));
    }
    return pm;
  }
}
