/*
 * Builds a typed configuration map from raw data, with one entry per property keyed by the
 * property's :id.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class properties$typed_config extends AFunction {
  public static final Var typedValueVar = RT.var("ixravan.features.config.properties", "typed-value");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword defaultKey = RT.keyword(null, "default");

  // {id value} of each property: its typed value in data under (key-fn property), else its default
  @Override
  public Object invoke(final Object properties, final Object data, final Object keyFn) {
    ITransientMap config = PersistentArrayMap.EMPTY.asTransient();
    for (ISeq s = RT.seq(properties); s != null; s = s.next()) {
      Object p = s.first();
      // keyFn can be any function of the property, such as a keyword like :db-key, and it picks
      // the key under which the property is looked up in data.
      Object k = ((IFn) keyFn).invoke(p);
      // contains decides the branch, not get. A key present with a nil value is still converted by
      // typed-value, and only an absent key falls back to :default. Example: with {:id :port
      // :db-key :p :default 80} and key-fn :db-key, data {:p "8080"} puts the typed value of
      // "8080" under :port, while data {} gives 80.
      Object value = RT.booleanCast(RT.contains(data, k))
          ? ((IFn) typedValueVar.getRawRoot()).invoke(p, RT.get(data, k))
          : RT.get(p, defaultKey);
      // A repeated id keeps the value of the later property.
      config = config.assoc(RT.get(p, idKey), value);
    }
    return config.persistent();
  }
}
