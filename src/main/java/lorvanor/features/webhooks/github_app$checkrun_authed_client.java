/*
 * Creates the webhook code's API clients as maps of :api-url and :token. The three-argument form
 * signs a fresh app JWT with the configured key and, given an installation id, exchanges it for
 * that installation's token. The two-argument form takes the installation from the hook body. For
 * a hook without one, it passes the repository's html URL and owner login to authed-client, which
 * finds the installation and calls the three-argument form again.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public final class github_app$checkrun_authed_client extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Var authedClientVar = RT.var("lorvanor.features.webhooks.github-app", "authed-client");
  public static final Keyword apiUrlKey = RT.keyword(null, "api-url");
  public static final Keyword tokenKey = RT.keyword(null, "token");
  public static final Keyword configKey = RT.keyword(null, "config");
  // DER of PKCS#8's version 0 and AlgorithmIdentifier rsaEncryption, which wrap a PKCS#1 key
  public static final byte[] rsaAlgorithm = {0x02, 0x01, 0x00, 0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86,
      (byte) 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00};

  // The client of the hook's repository and app installation; without an installation (a repository hook), authed-client's
  @Override
  public Object invoke(final Object providerDef, final Object hookBody) {
    Object repository = RT.get(hookBody, RT.keyword(null, "repository"));
    Object installationId = RT.get(RT.get(hookBody, RT.keyword(null, "installation")), RT.keyword(null, "id"));
    return installationId != null ? invoke(providerDef, RT.get(repository, RT.keyword(null, "url")), installationId)
        : ((IFn) authedClientVar.getRawRoot()).invoke(providerDef, RT.mapUniqueKeys(RT.keyword(null, "url"),
            RT.get(repository, RT.keyword(null, "html_url")), RT.keyword(null, "owner-login"),
            RT.get(RT.get(repository, RT.keyword(null, "owner")), RT.keyword(null, "login"))));
  }

  // {:api-url :token} of the installation (nil: the app JWT); API base: the provider's :api-url, else url up to /repos/
  @Override
  public Object invoke(final Object providerDef, final Object url, final Object appInstallationId) {
    Object configured = RT.get(providerDef, apiUrlKey);
    String u = String.valueOf(url);
    String api = configured != null && !configured.toString().isBlank() ? configured.toString()
        : u.contains("/repos/") ? u.substring(0, u.indexOf("/repos/")) : u;
    // A JWT is signed on every call, even when it only authenticates the token exchange.
    Object app = RT.mapUniqueKeys(apiUrlKey, api, tokenKey, appJwt(RT.get(providerDef, configKey)));
    if (appInstallationId == null) {
      return app;
    }
    // The JWT client authenticates this POST; the returned :token replaces the JWT and the base
    // stays the same.
    Object token = RT.get(((IFn) requestVar.getRawRoot()).invoke(app, RT.keyword(null, "post"),
        "/app/installations/" + appInstallationId + "/access_tokens"), tokenKey);
    return RT.mapUniqueKeys(apiUrlKey, api, tokenKey, token);
  }

  // An RS256 JWT of the app (iss :app-id, 10 minutes), signed with :private-key (PEM, PKCS#1 or PKCS#8)
  static String appJwt(final Object config) {
    String pem = (String) RT.get(config, RT.keyword(null, "private-key"));
    // Stripping the BEGIN and END lines and MIME-decoding the rest, which skips line breaks,
    // leaves the key's DER bytes.
    byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[^-]+-----", ""));
    // iat is set 60 seconds back and exp 540 seconds ahead, so the token spans 600 seconds.
    long now = System.currentTimeMillis() / 1000;
    String unsigned = base64Url("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + base64Url(("{\"iat\":" + (now - 60) + ",\"exp\":" + (now + 540) + ",\"iss\":\""
            + RT.get(config, RT.keyword(null, "app-id")) + "\"}").getBytes(StandardCharsets.UTF_8));
    try {
      Signature signature = Signature.getInstance("SHA256withRSA");
      // A key with the PKCS#1 PEM header is wrapped, with the prefix, into the PKCS#8 form
      // PKCS8EncodedKeySpec takes; a PKCS#8 key is used as decoded.
      signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
          pem.contains("BEGIN RSA PRIVATE KEY") ? derOf(0x30, concat(rsaAlgorithm, derOf(0x04, der))) : der)));
      signature.update(unsigned.getBytes(StandardCharsets.UTF_8));
      return unsigned + "." + base64Url(signature.sign());
    } catch (Exception e) {
      // sneakyThrow rethrows the checked security exceptions without wrapping them.
      throw Util.sneakyThrow(e);
    }
  }

  /**
   * JWT segments are URL-safe Base64 without padding.
   */
  static String base64Url(final byte[] bytes) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  static byte[] concat(final byte[] a, final byte[] b) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(a);
    out.writeBytes(b);
    return out.toByteArray();
  }

  // A DER value of tag and content, its length in two bytes (RSA keys are 256 to 65535 bytes long)
  static byte[] derOf(final int tag, final byte[] content) {
    // The length is written as high byte then low byte, so content of 1190 bytes stores 4 and 166,
    // since 4 × 256 + 166 = 1190.
    return concat(new byte[] {(byte) tag, (byte) 0x82, (byte) (content.length >> 8), (byte) content.length}, content);
  }
}
