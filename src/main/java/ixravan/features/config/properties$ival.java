/*
 * Builds the type descriptor {:type :int}; typed_value parses string input for such properties
 * into a Long.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$ival extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword intType = RT.keyword(null, "int");

  // The integer type
  @Override
  public Object invoke() {
    return RT.mapUniqueKeys(typeKey, intType);
  }
}
