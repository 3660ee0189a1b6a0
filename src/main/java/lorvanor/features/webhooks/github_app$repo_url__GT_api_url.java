/*
 * Derives the GitHub REST API base URL of a repository from the scheme, host and port of its URL.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class github_app$repo_url__GT_api_url extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Pattern hostPattern = Pattern.compile("^(?:(https?)://|ssh://)?(?:[^@/]+@)?([^/:]+)(:\\d+)?");

  // The REST API base of a repository's URL: the system's :github-api-url for github.com, else GitHub Enterprise's /api/v3
  @Override
  public Object invoke(final Object repoUrl) {
    Matcher m = hostPattern.matcher((String) repoUrl);
    m.find();
    if (m.group(2).equalsIgnoreCase("github.com") || m.group(2).equalsIgnoreCase("www.github.com")) {
      return RT.get(systemVar.deref(), RT.keyword(null, "github-api-url"));
    }
    boolean http = m.group(1) != null;
    return (http ? m.group(1) : "https") + "://" + m.group(2) + (http && m.group(3) != null ? m.group(3) : "") + "/api/v3";
  }
}
