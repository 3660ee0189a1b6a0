/*
 * Loads every active integration of one type across all projects and turns each row into a
 * provider definition. For each row the EDN config is read and the row id and project id are
 * added. pr-config's onprem-provider then builds the definition from those props, the type and the
 * row's active flag.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$active_providers_for_type extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var onpremProviderVar = RT.var("ixravan.features.config.pr-config", "onprem-provider");

  // The active providers of the type in all projects, as pr-config's on-prem provider definitions (with :project-id)
  @Override
  public Object invoke(final Object dbSpec, final Object providerType) {
    // If no row matches, this empty vector is what is returned.
    Object providers = PersistentVector.EMPTY;
    // The type is bound as a query parameter. Ordering by id gives callers that try providers in
    // turn a stable order.
    for (ISeq s = RT.seq(((IFn) queryFn.getRawRoot()).invoke(dbSpec, RT.vector("SELECT id, project_id, active,"
        + " CAST(config AS VARCHAR) AS config FROM pr_integrations WHERE type = ? AND active ORDER BY id", providerType)));
         s != null; s = s.next()) {
      Object row = s.first();
      // id and project_id are assoc'ed after reading, so they override keys of the same name in
      // the stored config. project_id is renamed to :project-id.
      Object props = RT.assoc(RT.assoc(((IFn) readStringFn.getRawRoot()).invoke(RT.get(row, RT.keyword(null, "config"))),
          RT.keyword(null, "id"), RT.get(row, RT.keyword(null, "id"))), RT.keyword(null, "project-id"),
          RT.get(row, RT.keyword(null, "project_id")));
      providers = RT.conj((PersistentVector) providers, ((IFn) onpremProviderVar.getRawRoot()).invoke(props, providerType,
          RT.get(row, RT.keyword(null, "active"))));
    }
    return providers;
  }
}
