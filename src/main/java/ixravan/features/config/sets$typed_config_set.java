/*
 * Builds a config set whose properties are chosen by the data's own :type.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class sets$typed_config_set extends AFunction {
  public static final Var configSetVar = RT.var("ixravan.features.config.sets", "config-set");
  public static final Keyword typeKey = RT.keyword(null, "type");

  // The config set of data with the properties of its :type in all-type-options
  @Override
  public Object invoke(final Object allTypeOptions, final Object data, final Object state) {
    Object type = RT.get(data, typeKey);
    // The metadata holds only {:type type}. A type missing from allTypeOptions, or data without
    // :type, gives nil properties.
    return ((IFn) configSetVar.getRawRoot()).invoke(RT.mapUniqueKeys(typeKey, type), data,
        RT.get(allTypeOptions, type), state);
  }
}
