package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$qg_config extends AFunction {
  public static final Var typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
  public static final Var qgPropertiesVar = RT.var("ixravan.features.config.pr-config", "qg-properties");

  // The quality-gate settings {id typed-value} of the UI params props (by each property's :db-key)
  @Override
  public Object invoke(final Object props) {
    // Each property is looked up in props by its :db-key; configure-project reads the result by
    // :id.
    return ((IFn) typedConfigVar.getRawRoot()).invoke(qgPropertiesVar.getRawRoot(), props, RT.keyword(null, "db-key"));
  }
}
