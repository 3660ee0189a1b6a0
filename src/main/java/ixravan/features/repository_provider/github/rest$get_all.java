/*
 * Collects every item of a paged GitHub list by requesting successive pages through rest/request
 * and concatenating what items-fn extracts from each reply.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class rest$get_all extends AFunction {
  public static final Var requestVar = RT.var("ixravan.features.repository-provider.github.rest", "request");
  public static final Var intoFn = RT.var("clojure.core", "into");
  public static final Object getKey = RT.keyword(null, "get");
  public static final int perPage = 100;

  // GETs url page after page until a page has fewer than perPage items; all the items-fn items
  @Override
  public Object invoke(final Object client, final Object url, final Object itemsFn) {
    Object all = PersistentVector.EMPTY;
    // "/repos/o/r/pulls" becomes "/repos/o/r/pulls?per_page=100&page=", while "...?state=open"
    // gets "&per_page=100&page="; each request appends its page number.
    String paged = url + (url.toString().contains("?") ? "&" : "?") + "per_page=" + perPage + "&page=";
    for (int page = 1; ; page++) {
      Object items = ((IFn) itemsFn).invoke(((IFn) requestVar.getRawRoot()).invoke(client, getKey, paged + page));
      all = ((IFn) intoFn.getRawRoot()).invoke(all, items);
      // A full page of 100 always triggers one more request, so a total that is a multiple of 100
      // ends on an empty page; an ex-info from request aborts the loop and returns nothing.
      if (RT.count(items) < perPage) {
        return all;
      }
    }
  }
}
