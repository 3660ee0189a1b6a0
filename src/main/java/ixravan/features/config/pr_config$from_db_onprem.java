/*
 * Rebuilds an on-prem provider from stored data. It flattens :config into the top level and keeps
 * the base props as they are. The property values come from typed-config, using the property list
 * for providerType and looking values up by :id.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$from_db_onprem extends AFunction {
  public static final Var flatConfigVar = RT.var("ixravan.features.config.pr-config", "flat-config");
  public static final Var onpremPropertiesVar = RT.var("ixravan.features.config.pr-config", "onprem-properties");
  public static final Var onpremBasePropsVar = RT.var("ixravan.features.config.pr-config", "onprem-base-props");
  public static final Var typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Keyword idKey = RT.keyword(null, "id");

  // A stored on-prem provider (base props + :config, by id) as one typed config: base props and each property
  @Override
  public Object invoke(final Object providerType, final Object data) {
    // Flattening first lets properties stored either under :config or at the top level be found
    // alike.
    Object flat = ((IFn) flatConfigVar.getRawRoot()).invoke(data);
    // merge puts the typed config last, so on a shared key the typed value replaces the base prop.
    return ((IFn) mergeFn.getRawRoot()).invoke(
        ((IFn) selectKeysFn.getRawRoot()).invoke(flat, onpremBasePropsVar.getRawRoot()),
        ((IFn) typedConfigVar.getRawRoot()).invoke(RT.get(onpremPropertiesVar.getRawRoot(), providerType), flat, idKey));
  }
}
