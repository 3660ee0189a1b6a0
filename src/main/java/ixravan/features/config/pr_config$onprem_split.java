/*
 * Splits an on-prem provider's props back into stored shape. The base props stay at the top, and
 * every other key moves under :config.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$onprem_split extends AFunction {
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final Var applyFn = RT.var("clojure.core", "apply");
  public static final Var dissocFn = RT.var("clojure.core", "dissoc");
  public static final Var onpremBasePropsVar = RT.var("ixravan.features.config.pr-config", "onprem-base-props");
  public static final Keyword configKey = RT.keyword(null, "config");

  // The base props of defaults merged with props, and the rest under :config
  @Override
  public Object invoke(final Object props, final Object defaults) {
    // props win over defaults on shared keys.
    Object merged = ((IFn) mergeFn.getRawRoot()).invoke(defaults, props);
    Object baseProps = onpremBasePropsVar.getRawRoot();
    // apply dissoc removes each base key from the merged map. With base props [:id :type] and
    // merged {:id 1 :type "x" :url "u"}, the result is {:id 1 :type "x" :config {:url "u"}}.
    return RT.assoc(((IFn) selectKeysFn.getRawRoot()).invoke(merged, baseProps), configKey,
        ((IFn) applyFn.getRawRoot()).invoke(dissocFn.getRawRoot(), merged, baseProps));
  }
}
