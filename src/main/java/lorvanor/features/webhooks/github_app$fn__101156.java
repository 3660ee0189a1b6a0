package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class github_app$fn__101156 extends AFunction {
  // The scoped memo key of create-check-run: the pull request, its head and the name, not the client
  @Override
  public Object invoke(final Object checkrunAuthedClient, final Object hookBody, final Object pullRequest, final Object nameTemplate) {
    return Tuple.create(RT.get(pullRequest, RT.keyword(null, "url")),
        RT.get(RT.get(pullRequest, RT.keyword(null, "head")), RT.keyword(null, "sha")), nameTemplate);
  }
}
