/*
 * Builds the form params for settings that do not exist yet. It makes a config set from the
 * category's properties, with no stored values, and converts it to UI params.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$new_properties extends AFunction {
  public static final Var propertiesVar = RT.var("ixravan.features.config.presets", "properties");
  public static final Var configSetVar = RT.var("ixravan.features.config.sets", "config-set");
  public static final Var toUiParamsVar = RT.var("ixravan.features.config.sets", "to-ui-params");
  public static final Keyword categoryKey = RT.keyword(null, "category");

  // The UI params of new settings of the category: each property's default by db key
  @Override
  public Object invoke(final Object category) {
    // config-set gets a map holding only :category, an empty value map, the category's property
    // list and nil.
    return ((IFn) toUiParamsVar.getRawRoot()).invoke(((IFn) configSetVar.getRawRoot()).invoke(
        RT.mapUniqueKeys(categoryKey, category), PersistentArrayMap.EMPTY,
        ((IFn) propertiesVar.getRawRoot()).invoke(category), null));
  }
}
