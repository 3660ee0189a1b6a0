/*
 * Updates a project's stored configuration from request params and returns the result. It reads
 * the project's config column as EDN text from the database held by lorvanor.main/system. It then
 * overrides only the exclusion and inclusion filters and the quality-gate properties whose form
 * keys appear in the params. The whole map is written back as printed EDN and answered with status
 * 200 as JSON. Keys absent from the params keep their stored values.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$configure_project extends AFunction {
  public static final String ns = "lorvanor.views.projects.analysis-configuration";
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var updateFn = RT.var("clojure.java.jdbc", "update!");
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var notFoundFn = RT.var("ring.util.response", "not-found");
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");
  public static final Var qgPropertiesVar = RT.var("ixravan.features.config.pr-config", "qg-properties");
  public static final Var trimmedDefaultStringVar = RT.var(ns, "trimmed-default-string");
  public static final Var qgConfigVar = RT.var(ns, "qg-config");
  /**
   * Only these two keys are copied over as strings; every other config key is left as stored,
   * except the quality-gate ids handled below.
   */
  public static final Keyword[] allowedStrings = {RT.keyword(null, "exclusion-filter"), RT.keyword(null, "inclusion-filter")};
  public static final Keyword configKey = RT.keyword(null, "config");

  // Changes the filters and quality-gate settings in the params, nothing else: 200 with the config as JSON, or 404
  @Override
  public Object invoke(final Object projectId, final Object requestMap) {
    Object db = RT.get(systemVar.deref(), RT.keyword(null, "db-spec"));
    // The CAST to VARCHAR returns the config column as text, which edn/read-string can then parse.
    Object row = RT.first(((IFn) queryFn.getRawRoot()).invoke(db,
        RT.vector("SELECT CAST(config AS VARCHAR) AS config FROM projects WHERE id = ?", projectId)));
    // An unknown project id stops here with 404, before anything is parsed or written.
    if (row == null) {
      return ((IFn) notFoundFn.getRawRoot()).invoke("No such project: " + projectId);
    }
    Object params = RT.get(requestMap, RT.keyword(null, "params"));
    Object stored = ((IFn) readStringFn.getRawRoot()).invoke(RT.get(row, configKey));
    // A NULL config column reads as nil and starts from an empty map.
    IPersistentMap config = stored == null ? RT.map() : (IPersistentMap) stored;
    for (Keyword k : allowedStrings) {
      Object kv = ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, RT.vector(k, ""));
      // Presence decides, not value: a submitted empty field overwrites the filter with the
      // default-based value, while an absent field leaves the stored one alone. For example,
      // params with :exclusion-filter but no :inclusion-filter change only the exclusion filter.
      config = RT.booleanCast(RT.contains(params, k)) ? config.assoc(k, RT.second(kv)) : config;
    }
    // qg-config computes every quality-gate value from the params at once; the loop below copies
    // only the submitted ones.
    Object qg = ((IFn) qgConfigVar.getRawRoot()).invoke(params);
    for (ISeq s = RT.seq(qgPropertiesVar.getRawRoot()); s != null; s = s.next()) {
      Object id = RT.get(s.first(), RT.keyword(null, "id"));
      // Each property in qg-properties is stored under its :id, but only when its form key
      // (:db-key) was submitted. The value is qg's entry for that same id.
      config = RT.booleanCast(RT.contains(params, RT.get(s.first(), RT.keyword(null, "db-key")))) ? config.assoc(id, RT.get(qg, id)) : config;
    }
    ((IFn) updateFn.getRawRoot()).invoke(db, RT.keyword(null, "projects"), RT.map(configKey, RT.printString(config)),
        RT.vector("id = ?", projectId));
    // Before this line, update! has already written the printed map to projects.config for this
    // id, and the JSON body is that same map.
    return RT.map(RT.keyword(null, "status"), 200, RT.keyword(null, "headers"), RT.map("Content-Type", "application/json"),
        RT.keyword(null, "body"), ((IFn) writeStrFn.getRawRoot()).invoke(config));
  }
}
