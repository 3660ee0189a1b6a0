/*
 * Builds a cache config map from a duration pair such as [5 :min] and a key function, converting
 * the amount to milliseconds through a fixed unit table.
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class core$ttl extends AFunction {
  public static final Keyword ttlMsKey = RT.keyword(null, "ttl-ms");
  public static final Keyword keyFnKey = RT.keyword(null, "key-fn");
  public static final Object unitMs = RT.map(RT.keyword(null, "ms"), 1L, RT.keyword(null, "s"), 1000L,
      RT.keyword(null, "min"), 60000L, RT.keyword(null, "h"), 3600000L);

  // The cache config {:ttl-ms :key-fn} of a duration [n unit] and a key fn
  @Override
  public Object invoke(final Object duration, final Object keyFn) {
    // Example: [5 :min] gives 5 * 60000 = 300000 ms; a unit outside the table finds no factor.
    return RT.mapUniqueKeys(ttlMsKey, Numbers.multiply(RT.nth(duration, 0), RT.get(unitMs, RT.nth(duration, 1))),
        keyFnKey, keyFn);
  }
}
