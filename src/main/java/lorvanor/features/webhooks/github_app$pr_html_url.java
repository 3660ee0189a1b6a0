package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class github_app$pr_html_url extends AFunction {
  // The pull request's web page: its html_url, else made from its API url (api.github.com or /api/v3, /repos/, /pulls/)
  @Override
  public Object invoke(final Object pullRequest) {
    Object html = RT.get(pullRequest, RT.keyword(null, "html_url"));
    // For example, …/api/v3/repos/o/r/pulls/7 becomes …/o/r/pull/7, and api.github.com becomes
    // github.com.
    return html != null ? html : ((String) RT.get(pullRequest, RT.keyword(null, "url")))
        .replaceFirst("://api\\.github\\.com/", "://github.com/").replaceFirst("/(api/v3/)?repos/", "/")
        .replaceFirst("/pulls/(\\d+)$", "/pull/$1");
  }
}
