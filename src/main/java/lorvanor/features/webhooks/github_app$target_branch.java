package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class github_app$target_branch extends AFunction {
  // The branch the pull request merges into
  @Override
  public Object invoke(final Object pullRequest) {
    return RT.get(RT.get(pullRequest, RT.keyword(null, "base")), RT.keyword(null, "ref"));
  }
}
