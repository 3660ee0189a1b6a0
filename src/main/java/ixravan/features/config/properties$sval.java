/*
 * Builds string type descriptors that carry a :secret? flag, which defaults to not secret.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$sval extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword stringType = RT.keyword(null, "string");
  public static final Keyword secretKey = RT.keyword(null, "secret?");

  // A plain string type
  @Override
  public Object invoke() {
    // The no-arg form delegates with false, so both arities produce the same map shape.
    return invoke(Boolean.FALSE);
  }

  // A string type, stored encrypted when secret?
  @Override
  public Object invoke(final Object secret) {
    // booleanCast turns nil and false into false and anything else into true, so :secret? is
    // always a Boolean.
    return RT.mapUniqueKeys(typeKey, stringType, secretKey, RT.booleanCast(secret));
  }
}
