/*
 * Posts an analysis outcome back to GitHub for a provider: optionally a pull-request review, then
 * a check run. Both delta posting functions receive checkrun-authed-client partially applied to
 * providerDef. A 422 from the review is absorbed and passed to the check-run call as reviewError.
 * Any other review failure propagates before the check run is posted.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class github_app$repost_results extends AFunction {
  public static final String delta = "ixravan.features.repository-provider.github.delta";
  public static final Var checkrunAuthedClientVar = RT.var("lorvanor.features.webhooks.github-app", "checkrun-authed-client");
  public static final Var successCheckRunVar = RT.var(delta, "post-delta-success-check-run");
  public static final Var successReviewVar = RT.var(delta, "post-delta-success-review");
  public static final Var partialFn = RT.var("clojure.core", "partial");
  public static final Object unprocessable = 422L;

  // Posts the result: a review if file comments are "review" and it has findings, then the check run (annotated if refused: 422)
  @Override
  public Object invoke(final Object providerDef, final Object providerRef, final Object presentable) {
    Object f = ((IFn) partialFn.getRawRoot()).invoke(checkrunAuthedClientVar.getRawRoot(), providerDef);
    Object options = RT.get(providerRef, RT.keyword(null, "result-options"));
    boolean reviewError = false;
    // A review is posted only when :file-comments is "review" and either there are filtered
    // findings or :always-comment? is truthy. For example, zero findings with always-comment?
    // false skips the review, and reviewError stays false.
    if ("review".equals(RT.get(options, RT.keyword(null, "file-comments")))
        && (RT.count(RT.get(presentable, RT.keyword(null, "filtered-findings"))) > 0
            || RT.booleanCast(RT.get(options, RT.keyword(null, "always-comment?"))))) {
      try {
        ((IFn) successReviewVar.getRawRoot()).invoke(f, providerRef, presentable);
      } catch (ExceptionInfo e) {
        // Util.equiv compares numbers by value, so a status of 422 in the ex-data matches. Only
        // ExceptionInfo is caught; other exceptions escape.
        if (!Util.equiv(unprocessable, RT.get(e.getData(), RT.keyword(null, "status")))) {
          throw e;
        }
        reviewError = true;
      }
    }
    return ((IFn) successCheckRunVar.getRawRoot()).invoke(f, providerRef, presentable, reviewError);
  }
}
