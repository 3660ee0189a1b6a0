/*
 * Re-registers a project's repository webhooks for each given provider. For every repository it
 * builds a REST client through the provider's :authed-client and lists the repository's hooks. It
 * deletes those already pointing at this service's hook URL for the project and type, then posts a
 * new pull_request hook with webhook-secret. Because it deletes before it posts, repeated runs do
 * not pile up duplicate hooks. Providers that do not connect are skipped.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lorvanor.Main;

public final class webhooks_feature$update_webhooks extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.webhooks-feature";
  public static final String rest = "ixravan.features.repository-provider.github.rest";
  public static final Var connectVar = RT.var(ns, "webhook-provider-connect");
  public static final Var getHookContextVar = RT.var(ns, "get-hook-context");
  public static final Var webhookSecretVar = RT.var(ns, "webhook-secret");
  public static final Var requestVar = RT.var(rest, "request");
  public static final Var getAllVar = RT.var(rest, "get-all");
  public static final Var identityFn = RT.var("clojure.core", "identity");
  public static final Var logFn = RT.var("clojure.tools.logging", "log*");
  public static final Var getLoggerFn = RT.var("clojure.tools.logging.impl", "get-logger");
  public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");
  public static final Keyword urlKey = RT.keyword(null, "url");
  public static final Keyword configKey = RT.keyword(null, "config");
  public static final Pattern ownerAndName = Pattern.compile("([^/:]+)/([^/]+?)(\\.git)?/?$");

  // Per provider and repository: deletes its hooks to PUBLIC_URL/projects/<id>/hooks/<type> (logs failures), adds a new one
  @Override
  public Object invoke(final Object dbSpec, final Object projectId, final Object providers) {
    IFn request = (IFn) requestVar.getRawRoot();
    // Only :project of the hook context is used; the providers come from the argument.
    Object project = RT.get(((IFn) getHookContextVar.getRawRoot()).invoke(dbSpec, projectId), RT.keyword(null, "project"));
    for (ISeq p = RT.seq(providers); p != null; p = p.next()) {
      Object provider = ((IFn) connectVar.getRawRoot()).invoke(p.first());
      if (provider == null) {
        continue;
      }
      // For example, project 7 and a provider of type github-app give
      // /projects/7/hooks/github-app, which is appended to Main.publicUrl().
      String path = "/projects/" + projectId + "/hooks/" + RT.get(p.first(), RT.keyword(null, "type"));
      String hookUrl = Main.publicUrl() + path;
      for (ISeq r = RT.seq(RT.get(project, RT.keyword(null, "repositories"))); r != null; r = r.next()) {
        Matcher m = ownerAndName.matcher(String.valueOf(RT.get(r.first(), urlKey)));
        m.find();
        // The client is built per repository from its url and an owner login taken from regex
        // group 1.
        Object client = ((IFn) RT.get(provider, RT.keyword(null, "authed-client"))).invoke(
            RT.mapUniqueKeys(urlKey, RT.get(r.first(), urlKey), RT.keyword(null, "owner-login"), m.group(1)));
        String hooks = "/repos/" + m.group(1) + "/" + m.group(2) + "/hooks";
        // Failures while listing or deleting are logged at warn and do not stop the post. An
        // exception from the post itself propagates and ends the loop over the remaining
        // repositories and providers.
        try {
          for (ISeq h = RT.seq(((IFn) getAllVar.getRawRoot()).invoke(client, hooks, identityFn.getRawRoot())); h != null; h = h.next()) {
            // A hook is removed only when its config.url equals hookUrl exactly. Hooks of other
            // services, projects or types stay.
            if (String.valueOf(RT.get(RT.get(h.first(), configKey), urlKey)).equals(hookUrl)) {
              request.invoke(client, RT.keyword(null, "delete"), hooks + "/" + RT.get(h.first(), RT.keyword(null, "id")));
            }
          }
        } catch (Exception e) {
          ((IFn) logFn.getRawRoot()).invoke(((IFn) getLoggerFn.getRawRoot()).invoke(loggerFactoryVar.deref(), ns),
              RT.keyword(null, "warn"), e, "Could not delete the hooks of " + hooks);
        }
        // The new hook subscribes only to pull_request events, delivers JSON and is signed with
        // the root value of webhook-secret.
        request.invoke(client, RT.keyword(null, "post"), hooks, RT.mapUniqueKeys(RT.keyword(null, "name"), "web",
            RT.keyword(null, "active"), true, RT.keyword(null, "events"), RT.vector("pull_request"),
            configKey, RT.mapUniqueKeys(urlKey, hookUrl, RT.keyword(null, "content_type"), "json",
                RT.keyword(null, "secret"), webhookSecretVar.getRawRoot())));
      }
    }
    // The results of the REST calls are not collected; callers always get nil.
    return null;
  }
}
