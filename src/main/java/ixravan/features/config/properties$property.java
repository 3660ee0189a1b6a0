package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$property extends AFunction {
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");
  public static final Keyword defaultKey = RT.keyword(null, "default");

  // A property without a default
  @Override
  public Object invoke(final Object id, final Object dbKey, final Object type) {
    return invoke(id, dbKey, type, null);
  }

  // The type map with the property's :id, :db-key and :default
  @Override
  public Object invoke(final Object id, final Object dbKey, final Object type, final Object dflt) {
    return RT.assoc(RT.assoc(RT.assoc(type, idKey, id), dbKeyKey, dbKey), defaultKey, dflt);
  }
}
