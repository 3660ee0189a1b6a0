package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$from_db_cloud extends AFunction {
  public static final Var cloudPropertiesVar = RT.var("ixravan.features.config.pr-config", "cloud-properties");
  public static final Var typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");

  // The typed config (by id) of a cloud provider from stored data by db key, defaults for what is missing
  @Override
  public Object invoke(final Object providerId, final Object data) {
    // An unknown providerId looks up nil properties. Stored values are matched by each property's
    // :db-key, not by :id.
    return ((IFn) typedConfigVar.getRawRoot()).invoke(RT.get(cloudPropertiesVar.getRawRoot(), providerId), data, dbKeyKey);
  }
}
