/*
 * Linear search over a provider collection that stops at the first map whose :type matches.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

public final class webhooks_feature$first_provider_of_type extends AFunction {
  // The first provider definition whose :type is type, else nil
  @Override
  public Object invoke(final Object providers, final Object type) {
    for (ISeq s = RT.seq(providers); s != null; s = s.next()) {
      // Util.equiv uses Clojure value equality, so a provider lacking :type matches only when type
      // is nil.
      if (Util.equiv(type, RT.get(s.first(), RT.keyword(null, "type")))) {
        return s.first();
      }
    }
    return null;
  }
}
