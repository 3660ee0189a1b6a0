package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$onprem_provider extends AFunction {
  public static final Var onpremSplitVar = RT.var("ixravan.features.config.pr-config", "onprem-split");
  public static final Var onpremPropertiesVar = RT.var("ixravan.features.config.pr-config", "onprem-properties");
  public static final Var typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword activeKey = RT.keyword(null, "active?");

  // The on-prem split of a provider: the type's properties typed from props (by id; defaults, :fix-fn) with
  // :type and :active?, over the rest of props (:id, :project-id ...)
  @Override
  public Object invoke(final Object props, final Object providerType, final Object active) {
    // Properties of an unknown providerType are looked up as nil; values in props are matched by
    // each property's :id.
    Object typed = ((IFn) typedConfigVar.getRawRoot()).invoke(
        RT.get(onpremPropertiesVar.getRawRoot(), providerType), props, idKey);
    // The typed map is split as props over the raw props as defaults, so typed values, :type and
    // :active? override the raw props, while raw keys that are not properties are kept.
    return ((IFn) onpremSplitVar.getRawRoot()).invoke(
        RT.assoc(RT.assoc(typed, typeKey, providerType), activeKey, active), props);
  }
}
