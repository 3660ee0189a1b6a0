/*
 * Decides whether a webhook is one the app acts on. It builds an [X-GitHub-Event, body action]
 * tuple and requires that tuple to be in the handled-actions set. For check payloads it also
 * requires the app id inside to equal the route's. It returns the tuple or nil.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

public final class github_app$handled_event_action extends AFunction {
  public static final Var handledActionsVar = RT.var("lorvanor.features.webhooks.github-app", "handled-actions");
  public static final Keyword appKey = RT.keyword(null, "app");
  public static final Keyword idKey = RT.keyword(null, "id");

  // [event action] (event: the X-GitHub-Event header) when handled and, for a check run or suite, owned by the route's app
  @Override
  public Object invoke(final Object req, final Object routeAppId) {
    Object body = RT.get(req, RT.keyword(null, "body"));
    Object pair = Tuple.create(RT.get(RT.get(req, RT.keyword(null, "headers")), "x-github-event"),
        RT.get(body, RT.keyword(null, "action")));
    // check_run is read first and check_suite is the fallback. For a pull_request event both are
    // absent, check stays null and the ownership test passes.
    Object check = RT.get(body, RT.keyword(null, "check_run"), RT.get(body, RT.keyword(null, "check_suite")));
    Object app = RT.get(RT.get(check, appKey), idKey);
    // Ids are compared as strings, so 123 and "123" match. A check without app.id fails the test.
    boolean ours = check == null || app != null && String.valueOf(app).equals(String.valueOf(routeAppId));
    return ((IPersistentSet) handledActionsVar.getRawRoot()).contains(pair) && ours ? pair : null;
  }
}
