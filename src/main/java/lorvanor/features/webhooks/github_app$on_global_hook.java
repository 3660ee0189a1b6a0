/*
 * Entry point for a GitHub App global webhook, tried against one provider. It first checks that
 * the route's id is this provider's app id; if not it returns nil, so the caller can try another
 * provider. It then recomputes the HMAC-SHA1 of the raw body with the provider's secret and
 * compares it with the X-Hub-Signature header. Only when they match does the request go on to
 * handle-event; a mismatch returns default-invalid-response.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class github_app$on_global_hook extends AFunction {
  public static final String ns = "lorvanor.features.webhooks.github-app";
  public static final Var configuredAppIdVar = RT.var(ns, "configured-app-id");
  public static final Var defaultInvalidResponseVar = RT.var(ns, "default-invalid-response");
  public static final Var handleEventVar = RT.var(ns, "handle-event");

  // nil unless id is the provider's app id; else the event handled if X-Hub-Signature is the HMAC-SHA1 of the raw body, else 400
  @Override
  public Object invoke(final Object request, final Object id, final Object providerDef, final Object context,
                       final Object deltaAnalysisFnMaker) {
    // Both sides are compared as strings, so a numeric app id from config matches a string id from
    // the URL.
    if (!String.valueOf(id).equals(String.valueOf(((IFn) configuredAppIdVar.getRawRoot()).invoke(providerDef)))) {
      return null;
    }
    Object secret = RT.get(RT.get(providerDef, RT.keyword(null, "config")), RT.keyword(null, "secret"));
    Object signature = RT.get(RT.get(request, RT.keyword(null, "headers")), "x-hub-signature");
    // The HMAC must cover the exact bytes received, so the raw body is used rather than the parsed
    // :body. String.valueOf keeps a missing raw body from throwing.
    String rawBody = String.valueOf(RT.get(request, RT.keyword(null, "raw-body")));
    // The expected value gets the sha1= prefix that the header carries. MessageDigest.isEqual
    // compares the full arrays rather than stopping at the first differing byte. A missing secret
    // or a missing header is treated as a mismatch.
    if (secret == null || signature == null || !MessageDigest.isEqual(signature.toString().getBytes(StandardCharsets.UTF_8),
        ("sha1=" + hmacSha1Hex(secret.toString(), rawBody)).getBytes(StandardCharsets.UTF_8))) {
      return defaultInvalidResponseVar.getRawRoot();
    }
    return ((IFn) handleEventVar.getRawRoot()).invoke(request, providerDef, context, deltaAnalysisFnMaker);
  }

  /**
   * Returns the 20-byte digest as 40 lowercase hex characters. Both the key and the text are
   * encoded as UTF-8.
   */
  static String hmacSha1Hex(final String secret, final String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA1");
      mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
      return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    } catch (Exception e) {
      // Checked exceptions from Mac, such as an unknown algorithm or an invalid key, are rethrown
      // unwrapped.
      throw Util.sneakyThrow(e);
    }
  }
}
