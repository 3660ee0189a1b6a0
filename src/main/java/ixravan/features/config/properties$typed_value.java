/*
 * Coerces a raw input value to the Java type that a property's :type asks for, then passes it
 * through the property's optional :fix-fn.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$typed_value extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword boolType = RT.keyword(null, "bool");
  public static final Keyword intType = RT.keyword(null, "int");
  public static final Keyword fixFnKey = RT.keyword(null, "fix-fn");

  // Booleans from true, "true" or "on" (else false), ints from strings (blank: nil), others as they are
  @Override
  public Object invoke(final Object property, final Object v) {
    Object type = RT.get(property, typeKey);
    Object value = v;
    if (boolType.equals(type)) {
      // Any other value becomes false, including nil.
      value = Boolean.TRUE.equals(v) || "true".equals(v) || "on".equals(v);
    } else if (intType.equals(type) && v instanceof String) {
      // Example: " 42 " is stripped and becomes 42L; non-numeric text makes Long.valueOf throw
      // NumberFormatException.
      value = ((String) v).isBlank() ? null : Long.valueOf(((String) v).strip());
    }
    Object fix = RT.get(property, fixFnKey);
    // The fix fn sees the coerced value, not the raw input, and its result is returned unchanged.
    return fix == null ? value : ((IFn) fix).invoke(value);
  }
}
