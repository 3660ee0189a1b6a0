/*
 * Method of properties for the quality-gate category.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$fn__61612 extends AFunction {
  public static final Var qgPropertiesVar = RT.var("ixravan.features.config.pr-config", "qg-properties");

  // (defmethod properties "pr-quality-gates" ...): the quality-gate flags, without the :qg-preset choice
  @Override
  public Object invoke(final Object category) {
    // RT.next drops only the first entry, so the order of qg-properties matters; with one entry or
    // none the vector is empty.
    return LazilyPersistentVector.create(RT.next(qgPropertiesVar.getRawRoot()));
  }
}
