/*
 * Lifts the nested :config map of an on-prem provider config to the top level, dropping the
 * :config key itself.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$flat_config extends AFunction {
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Var dissocFn = RT.var("clojure.core", "dissoc");
  public static final Keyword configKey = RT.keyword(null, "config");

  // An on-prem provider config with its :config entries lifted to the top
  @Override
  public Object invoke(final Object config) {
    // merge lets :config entries override top-level keys of the same name. A nil or missing
    // :config leaves just the config without :config.
    return ((IFn) mergeFn.getRawRoot()).invoke(((IFn) dissocFn.getRawRoot()).invoke(config, configKey),
        RT.get(config, configKey));
  }
}
