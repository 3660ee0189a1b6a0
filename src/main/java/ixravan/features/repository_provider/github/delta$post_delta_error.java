/*
 * Reports a failed delta analysis by closing the check run through close-delta with conclusion
 * failure. The output has a fixed title and a summary that is either the error's own message or a
 * generic line.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$post_delta_error extends AFunction {
  public static final Var closeDeltaVar = RT.var("ixravan.features.repository-provider.github.delta", "close-delta");
  public static final Var exDataFn = RT.var("clojure.core", "ex-data");
  public static final Keyword publicKey = RT.keyword(null, "public?");
  /**
   * The generic summary is used whenever the error is not marked public.
   */
  public static final String privateMessage = "The delta analysis failed. See the details for more.";

  // Closes the check run as failed; the error's message is shown only when its ex-data says :public? true
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object error, final Object resultUrl) {
    // ex-data is nil for a plain Throwable, so the lookup gives nil and booleanCast gives false.
    // Any truthy :public? value reveals the message.
    boolean isPublic = RT.booleanCast(RT.get(((IFn) exDataFn.getRawRoot()).invoke(error), publicKey));
    // error is cast to Throwable only when its message is shown.
    return ((IFn) closeDeltaVar.getRawRoot()).invoke(f, providerRef, "failure",
        RT.mapUniqueKeys(RT.keyword(null, "title"), "Delta analysis failed",
            RT.keyword(null, "summary"), isPublic ? ((Throwable) error).getMessage() : privateMessage), resultUrl);
  }
}
