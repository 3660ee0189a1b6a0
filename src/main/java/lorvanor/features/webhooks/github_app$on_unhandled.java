/*
 * Answers events the app does not act on. It logs one info line via clojure.tools.logging under
 * the github-app namespace's logger and returns the same text in a 200 plain-text reply.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class github_app$on_unhandled extends AFunction {
  public static final Var logFn = RT.var("clojure.tools.logging", "log*");
  public static final Var getLoggerFn = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");

  // Logs and answers 200: an event or action the app ignores
  @Override
  public Object invoke(final Object event, final Object projectId) {
    // Either argument may be nil and then prints as "null". For example, a request without the
    // header for project 7 gives "Ignored GitHub event null (project 7)".
    String text = "Ignored GitHub event " + event + " (project " + projectId + ")";
    ((IFn) logFn.getRawRoot()).invoke(((IFn) getLoggerFn.getRawRoot()).invoke(loggerFactoryVar.deref(),
        "lorvanor.features.webhooks.github-app"), RT.keyword(null, "info"), null, text);
    // *logger-factory* is dereferenced at each call, so a rebinding of the factory is honoured.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 200L, RT.keyword(null, "headers"),
        RT.mapUniqueKeys("Content-Type", "text/plain"), RT.keyword(null, "body"), text);
  }
}
