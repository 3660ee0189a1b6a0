package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * Builds a map from each provider key to a vector describing its properties, for exposure through
 * an API.
 */
public final class pr_config$api_spec extends AFunction {
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var sortFn = RT.var("clojure.core", "sort");
  public static final Var vecFn = RT.var("clojure.core", "vec");
  public static final Var formFn = RT.var("clojure.spec.alpha", "form");
  public static final Object describedKeys = RT.vector(RT.keyword(null, "id"), RT.keyword(null, "type"),
      RT.keyword(null, "default"), RT.keyword(null, "secret?"));
  public static final Keyword specKey = RT.keyword(null, "spec");
  public static final Keyword valuesKey = RT.keyword(null, "values");

  // Per provider, each property's :id, :type, :default (:secret?), and the :values of an enum
  @Override
  public Object invoke(final Object providerPropertyMaps) {
    // Built as a transient map for cheap repeated assoc; it is made persistent once all providers
    // are added.
    ITransientMap spec = PersistentArrayMap.EMPTY.asTransient();
    for (ISeq s = RT.seq(providerPropertyMaps); s != null; s = s.next()) {
      // Each element must be a Map.Entry, so providerPropertyMaps is expected to be a map of
      // provider to property collection.
      Map.Entry<?, ?> provider = (Map.Entry<?, ?>) s.first();
      // Vector cons appends, so the properties keep their input order.
      IPersistentCollection described = PersistentVector.EMPTY;
      for (ISeq ps = RT.seq(provider.getValue()); ps != null; ps = ps.next()) {
        Object p = ps.first();
        // select-keys only copies keys the property has, so :default or :secret? may be absent.
        Object d = ((IFn) selectKeysFn.getRawRoot()).invoke(p, describedKeys);
        Object enumSpec = RT.get(p, specKey);
        // Any property carrying a :spec gets :values. The values are the spec's form, sorted into
        // a vector: a form that is the set #{"b" "a"} yields ["a" "b"]. Sorting fails on elements
        // that cannot be compared.
        if (enumSpec != null) {
          d = RT.assoc(d, valuesKey, ((IFn) vecFn.getRawRoot()).invoke(
              ((IFn) sortFn.getRawRoot()).invoke(((IFn) formFn.getRawRoot()).invoke(enumSpec))));
        }
        described = described.cons(d);
      }
      // A repeated provider key would replace the earlier description.
      spec = spec.assoc(provider.getKey(), described);
    }
    return spec.persistent();
  }
}
