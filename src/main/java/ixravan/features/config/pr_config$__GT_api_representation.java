/*
 * Turns a stored on-prem provider config into form params. It lifts the :config entries to the
 * top, then builds a typed config set over all types. The provider keys picked from the flat map
 * go along as a separate argument, and the set is converted to UI params.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$__GT_api_representation extends AFunction {
  public static final Var flatConfigVar = RT.var("ixravan.features.config.pr-config", "flat-config");
  public static final Var typedConfigSetVar = RT.var("ixravan.features.config.sets", "typed-config-set");
  public static final Var toUiParamsVar = RT.var("ixravan.features.config.sets", "to-ui-params");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Object providerKeys = RT.vector(RT.keyword(null, "id"), RT.keyword(null, "project-id"),
      RT.keyword(null, "type"), RT.keyword(null, "active?"));

  // The UI params (by db key) of an on-prem provider config, with its :id, :project-id, :type and :active?
  @Override
  public Object invoke(final Object allTypesMap, final Object config) {
    Object flat = ((IFn) flatConfigVar.getRawRoot()).invoke(config);
    // The flat map is passed whole, and its four provider keys a second time; select-keys leaves
    // out any of them that are absent.
    Object configSet = ((IFn) typedConfigSetVar.getRawRoot()).invoke(allTypesMap, flat,
        ((IFn) selectKeysFn.getRawRoot()).invoke(flat, providerKeys));
    return ((IFn) toUiParamsVar.getRawRoot()).invoke(configSet);
  }
}
