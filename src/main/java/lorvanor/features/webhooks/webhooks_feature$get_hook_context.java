/*
 * Builds the context a webhook is handled in from two queries on one project id. The first reads
 * the projects row and parses its repositories and config columns from EDN text. The second reads
 * the project's active pr_integrations rows in id order, and pr-config's onprem-provider turns
 * each one into a provider definition.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class webhooks_feature$get_hook_context extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var onpremProviderVar = RT.var("ixravan.features.config.pr-config", "onprem-provider");
  public static final Keyword repositoriesKey = RT.keyword(null, "repositories");
  public static final Keyword configKey = RT.keyword(null, "config");

  // {:project {:id :name :repositories [..] :config {..}} :providers [its active provider definitions]}; nil project: none
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    // Each Var is read once here and reused for both queries and every row.
    IFn query = (IFn) queryFn.getRawRoot();
    IFn read = (IFn) readStringFn.getRawRoot();
    // RT.first takes the row for the id; when there is no row, project stays null.
    Object project = RT.first(query.invoke(dbSpec, RT.vector("SELECT id, name, CAST(repositories AS VARCHAR) AS repositories,"
        + " CAST(config AS VARCHAR) AS config FROM projects WHERE id = ?", projectId)));
    Object providers = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(query.invoke(dbSpec, RT.vector("SELECT id, project_id, type, CAST(config AS VARCHAR) AS config"
        + " FROM pr_integrations WHERE project_id = ? AND active ORDER BY id", projectId))); s != null; s = s.next()) {
      // The row's id and project_id override keys of the same name in the stored config;
      // project_id becomes :project-id.
      Object props = RT.assoc(RT.assoc(read.invoke(RT.get(s.first(), configKey)), RT.keyword(null, "id"),
          RT.get(s.first(), RT.keyword(null, "id"))), RT.keyword(null, "project-id"), RT.get(s.first(), RT.keyword(null, "project_id")));
      // Active is passed as true because the query only returns active rows.
      providers = RT.conj((PersistentVector) providers, ((IFn) onpremProviderVar.getRawRoot()).invoke(props,
          RT.get(s.first(), RT.keyword(null, "type")), true));
    }
    // Only a found project gets its EDN columns parsed. A missing project leaves :project nil
    // while :providers is still filled from the second query.
    return RT.mapUniqueKeys(RT.keyword(null, "project"), project == null ? null : RT.assoc(RT.assoc(project, repositoriesKey,
        read.invoke(RT.get(project, repositoriesKey))), configKey, read.invoke(RT.get(project, configKey))),
        RT.keyword(null, "providers"), providers);
  }
}
