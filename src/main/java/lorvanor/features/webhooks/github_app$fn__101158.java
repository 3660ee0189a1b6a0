package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class github_app$fn__101158 extends AFunction {
  // The scoped memo key of handle-pull-request: the check run, so one hook analyses it once for all its projects
  @Override
  public Object invoke(final Object request, final Object pullRequest, final Object checkRun, final Object authedClient,
                       final Object context, final Object deltaAnalysisFnMaker) {
    return RT.get(checkRun, RT.keyword(null, "url"));
  }
}
