/*
 * Performs one GitHub REST call with the JDK HttpClient. It builds the target URL from the client
 * map and sends the method with JSON headers and an optional bearer token. The reply body is
 * parsed into keyword-keyed data, and any status of 400 or more becomes an ex-info.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public final class rest$request extends AFunction {
  public static final HttpClient httpClient = HttpClient.newHttpClient();
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var exInfoFn = RT.var("clojure.core", "ex-info");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");
  public static final Keyword apiUrlKey = RT.keyword(null, "api-url");
  public static final Keyword tokenKey = RT.keyword(null, "token");
  public static final Keyword statusKey = RT.keyword(null, "status");
  public static final Keyword urlKey = RT.keyword(null, "url");
  public static final Keyword bodyKey = RT.keyword(null, "body");

  // A request without a body
  @Override
  public Object invoke(final Object client, final Object method, final Object url) {
    return invoke(client, method, url, null);
  }

  // Sends method to url (relative ones from the client's :api-url) with the client's :token and body as JSON; the reply's JSON
  @Override
  public Object invoke(final Object client, final Object method, final Object url, final Object body) {
    String target = url.toString().startsWith("http") ? url.toString() : RT.get(client, apiUrlKey) + url.toString();
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(target))
        .header("Accept", "application/vnd.github+json")
        .header("Content-Type", "application/json")
        .method(((Keyword) method).getName().toUpperCase(), body == null ? HttpRequest.BodyPublishers.noBody()
            : HttpRequest.BodyPublishers.ofString((String) ((IFn) writeStrFn.getRawRoot()).invoke(body)));
    // With no :token the request goes out without an Authorization header.
    if (RT.get(client, tokenKey) != null) {
      request.header("Authorization", "Bearer " + RT.get(client, tokenKey));
    }
    HttpResponse<String> response;
    try {
      response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
    } catch (Exception e) {
      // IOException and InterruptedException from send propagate unwrapped, without a checked
      // throws clause.
      throw Util.sneakyThrow(e);
    }
    // A blank body, as on a 204 reply, yields nil. The body is parsed before the status check, so
    // the ex-info data carries the decoded error JSON.
    Object reply = response.body().isBlank() ? null
        : ((IFn) readStrFn.getRawRoot()).invoke(response.body(), keyFnKey, keywordFn.getRawRoot());
    if (response.statusCode() >= 400) {
      throw (RuntimeException) ((IFn) exInfoFn.getRawRoot()).invoke("GitHub API request failed: " + response.statusCode(),
          RT.mapUniqueKeys(statusKey, response.statusCode(), urlKey, target, bodyKey, reply));
    }
    return reply;
  }
}
