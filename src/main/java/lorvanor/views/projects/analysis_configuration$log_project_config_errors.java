/*
 * Logs a warning that a project configuration was rejected, with the errors in their printed form,
 * and always returns nil.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$log_project_config_errors extends AFunction {
  public static final Var getLoggerFn = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");
  public static final Var logFn = RT.var("clojure.tools.logging", "log*");

  // Warns about the rejected configuration's errors; nil
  @Override
  public Object invoke(final Object errors) {
    // The logger is looked up on each call through the current *logger-factory*, under the
    // namespace's name. log* gets nil as its throwable argument.
    Object logger = ((IFn) getLoggerFn.getRawRoot()).invoke(loggerFactoryVar.deref(), "lorvanor.views.projects.analysis-configuration");
    ((IFn) logFn.getRawRoot()).invoke(logger, RT.keyword(null, "warn"), null,
        "Invalid project configuration, not saved: " + RT.printString(errors));
    return null;
  }
}
