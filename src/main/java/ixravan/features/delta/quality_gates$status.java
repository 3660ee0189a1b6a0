/*
 * Collapses a gate's causes and two flags into a single status keyword, following a fixed
 * precedence.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class quality_gates$status extends AFunction {
  public static final Keyword failed = RT.keyword(null, "failed");
  public static final Keyword suppressed = RT.keyword(null, "suppressed");
  public static final Keyword disabled = RT.keyword(null, "disabled");
  public static final Keyword passed = RT.keyword(null, "passed");

  // :failed with causes, else :suppressed, else :disabled, else :passed
  @Override
  public Object invoke(final Object causes, final Object hasSuppressed, final Object hasDisabled) {
    // Any non-empty causes win over both flags; RT.seq returns nil for nil or empty collections.
    if (RT.seq(causes) != null) {
      return failed;
    }
    // The flags follow Clojure truthiness, so only nil and false count as false; suppressed
    // outranks disabled.
    return RT.booleanCast(hasSuppressed) ? suppressed : RT.booleanCast(hasDisabled) ? disabled : passed;
  }
}
