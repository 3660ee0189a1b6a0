package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class github_app$pull_request__GT_full_name extends AFunction {
  public static final Pattern repoInUrl = Pattern.compile("/repos/([^/]+/[^/]+)/pulls/");

  // "owner/repo" of the pull request's base repository, or of its API url (check suites carry no full_name)
  @Override
  public Object invoke(final Object pullRequest) {
    Object fullName = RT.get(RT.get(RT.get(pullRequest, RT.keyword(null, "base")), RT.keyword(null, "repo")),
        RT.keyword(null, "full_name"));
    if (fullName != null) {
      return fullName;
    }
    Matcher m = repoInUrl.matcher(String.valueOf(RT.get(pullRequest, RT.keyword(null, "url"))));
    return m.find() ? m.group(1) : null;
  }
}
