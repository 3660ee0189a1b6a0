/*
 * Posts the delta result as a pull request review. It builds a client for the pull request's API
 * URL and installation, turns findings into inline comments when that option is set, and sends a
 * COMMENT review. The review body is the summary from result->checkrun-data.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$post_delta_success_review extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Var resultToCheckrunDataVar = RT.var("ixravan.features.repository-provider.github.delta", "result->checkrun-data");
  public static final Keyword pullRequestUrlKey = RT.keyword(null, "pull-request-url");
  public static final Keyword locationsKey = RT.keyword(null, "locations");

  // POSTs a COMMENT review: the summary, with line comments if :file-comments is "review" (ex-info :status 422 outside the diff)
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object prPresentable) {
    Object url = RT.get(providerRef, pullRequestUrlKey);
    // f works as a client factory: it is called with the pull request URL and the app installation
    // id from providerRef.
    Object client = ((IFn) f).invoke(url, RT.get(providerRef, RT.keyword(null, "app-installation-id")));
    ITransientCollection comments = PersistentVector.EMPTY.asTransient();
    // Inline comments are made only when the result options' :file-comments equals the string
    // "review". Otherwise the review carries the summary and an empty comment list.
    if ("review".equals(RT.get(RT.get(providerRef, RT.keyword(null, "result-options")), RT.keyword(null, "file-comments")))) {
      for (ISeq s = RT.seq(RT.get(prPresentable, RT.keyword(null, "filtered-findings"))); s != null; s = s.next()) {
        // Only a finding's first location is used. A finding with no locations gives a nil
        // location and so no comment.
        Object location = RT.first(RT.get(s.first(), locationsKey));
        Object description = RT.get(s.first(), RT.keyword(null, "description"));
        if (location != null) {
          // Each comment anchors at the location's :start-line on the RIGHT, or new, side of the
          // diff. The body bolds the category: category Complex Method with description Deep
          // nesting gives "**Complex Method**: Deep nesting".
          comments = comments.conj(RT.mapUniqueKeys(RT.keyword(null, "path"), RT.get(s.first(), RT.keyword(null, "file")),
              RT.keyword(null, "line"), RT.get(location, RT.keyword(null, "start-line")), RT.keyword(null, "side"), "RIGHT",
              RT.keyword(null, "body"), "**" + RT.get(s.first(), RT.keyword(null, "category")) + "**"
                  + (description == null ? "" : ": " + description)));
        }
      }
    }
    // result->checkrun-data is called with nil for the review error, so the summary matches a
    // check run with no review failure.
    Object data = ((IFn) resultToCheckrunDataVar.getRawRoot()).invoke(providerRef, prPresentable, null);
    // The endpoint is the pull request URL with /reviews appended. The COMMENT event neither
    // approves nor requests changes.
    return ((IFn) requestVar.getRawRoot()).invoke(client, RT.keyword(null, "post"), url + "/reviews",
        RT.mapUniqueKeys(RT.keyword(null, "event"), "COMMENT", RT.keyword(null, "comments"), comments.persistent(),
            RT.keyword(null, "body"), RT.get(RT.get(data, RT.keyword(null, "output")), RT.keyword(null, "summary"))));
  }
}
