/*
 * Builds the type descriptor map {:type :bool} that a property definition starts from.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$bool extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword boolType = RT.keyword(null, "bool");

  // The boolean type (a checkbox in the UI)
  @Override
  public Object invoke() {
    // typed_value checks for this :bool type when it coerces raw input.
    return RT.mapUniqueKeys(typeKey, boolType);
  }
}
