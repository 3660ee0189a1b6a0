/*
 * Tells whether any active github-app integration holds the given app id. It scans every such row,
 * reads the row's config as EDN and compares :app-id with the id.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$potentially_valid_app_id_QMARK_ extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");

  // Whether an active "github-app" provider of some project has the app id (read here: webhooks-feature requires this ns)
  @Override
  public Object invoke(final Object dbSpec, final Object id) {
    // config is cast to VARCHAR so that JDBC returns text edn/read-string can parse. The scan
    // returns true at the first match.
    for (ISeq s = RT.seq(((IFn) queryFn.getRawRoot()).invoke(dbSpec, RT.vector("SELECT CAST(config AS VARCHAR) AS config"
        + " FROM pr_integrations WHERE type = 'github-app' AND active"))); s != null; s = s.next()) {
      Object config = ((IFn) readStringFn.getRawRoot()).invoke(RT.get(s.first(), RT.keyword(null, "config")));
      // The comparison is on strings, so app id 123 in config matches "123" taken from a URL.
      if (String.valueOf(id).equals(String.valueOf(RT.get(config, RT.keyword(null, "app-id"))))) {
        return true;
      }
    }
    return false;
  }
}
