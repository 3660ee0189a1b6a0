/*
 * Sends one GraphQL query over HTTP and returns the data part of the JSON reply. The body is the
 * JSON object with a single query entry, written by clojure.data.json. It is posted to the api
 * client's :graphql-url with its :token as a bearer Authorization header. The reply is parsed with
 * keyword keys and checked for both a failing status and a GraphQL errors entry before its data is
 * returned. Every fetch here, paged or not, goes through this one method.
 */
package ixravan.features.pm_data.github;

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

public final class github_api_v4$get_data extends AFunction {
  /**
   * A single static client serves all calls; java.net.http.HttpClient is thread-safe and can be
   * shared between threads.
   */
  public static final HttpClient httpClient = HttpClient.newHttpClient();
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var writeStrFn = RT.var("clojure.data.json", "write-str");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Var exInfoFn = RT.var("clojure.core", "ex-info");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");
  public static final Keyword graphqlUrlKey = RT.keyword(null, "graphql-url");
  public static final Keyword tokenKey = RT.keyword(null, "token");
  public static final Keyword queryKey = RT.keyword(null, "query");
  public static final Keyword statusKey = RT.keyword(null, "status");
  public static final Keyword bodyKey = RT.keyword(null, "body");
  public static final Keyword errorsKey = RT.keyword(null, "errors");
  public static final Keyword dataKey = RT.keyword(null, "data");

  // POSTs the query to the api-client's :graphql-url with its :token; the reply's :data, or throws
  @Override
  public Object invoke(final Object apiClient, final Object query) {
    // URI.create throws on a malformed URL. The cast requires :graphql-url to be a String.
    HttpRequest request = HttpRequest.newBuilder(URI.create((String) RT.get(apiClient, graphqlUrlKey)))
        .header("Authorization", "bearer " + RT.get(apiClient, tokenKey))
        .header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString((String) ((IFn) writeStrFn.getRawRoot()).invoke(RT.mapUniqueKeys(queryKey, query))))
        .build();
    HttpResponse<String> response;
    try {
      response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
    } catch (Exception e) {
      // sneakyThrow rethrows the checked exception from send (IOException or InterruptedException)
      // as is, without wrapping, so callers see the original type.
      throw Util.sneakyThrow(e);
    }
    // key-fn keyword turns every JSON key into a keyword, which is why :errors, :data and the
    // callers' :repository lookups use keywords. A body that is not JSON makes read-str throw
    // before the status is checked.
    Object body = ((IFn) readStrFn.getRawRoot()).invoke(response.body(), keyFnKey, keywordFn.getRawRoot());
    // Both checks are needed because a GraphQL error can arrive with status 200 in an errors
    // entry. Any status of 300 or above also fails, including a redirect, which the default client
    // does not follow.
    if (response.statusCode() >= 300 || RT.get(body, errorsKey) != null) {
      // ex-info returns an ExceptionInfo, a RuntimeException, so the cast holds. Its data map
      // carries :status and the parsed :body for the caller.
      throw (RuntimeException) ((IFn) exInfoFn.getRawRoot()).invoke("GitHub GraphQL request failed",
          RT.mapUniqueKeys(statusKey, response.statusCode(), bodyKey, body));
    }
    // Returns nil when the reply has no data entry.
    return RT.get(body, dataKey);
  }
}
