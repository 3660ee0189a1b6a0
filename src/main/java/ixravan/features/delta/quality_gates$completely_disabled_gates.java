/*
 * Finds the quality gates to report as turned off for a whole delta result, checking every gate
 * key against all file results.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$completely_disabled_gates extends AFunction {
  public static final Var gateKeysVar = RT.var("ixravan.features.config.pr-config", "qg-properties-keys-wo-preset");
  public static final Keyword failedGatesKey = RT.keyword(null, "failed-gates");
  public static final Keyword disabledGatesKey = RT.keyword(null, "disabled-gates");

  // Gates in the :disabled-gates of every file result, or of every file result that has them in :failed-gates
  @Override
  public Object invoke(final Object fileResults) {
    IPersistentSet disabled = PersistentHashSet.EMPTY;
    for (ISeq g = RT.seq(gateKeysVar.getRawRoot()); g != null; g = g.next()) {
      boolean everywhere = true;
      boolean failing = false;
      boolean whereFailing = true;
      for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
        // everywhere tracks whether every file disables the gate; whereFailing tracks whether
        // every file that fails the gate also disables it.
        boolean off = RT.booleanCast(RT.contains(RT.get(s.first(), disabledGatesKey), g.first()));
        everywhere &= off;
        if (RT.booleanCast(RT.contains(RT.get(s.first(), failedGatesKey), g.first()))) {
          failing = true;
          whereFailing &= off;
        }
      }
      // Example: file A disables and fails g, and file B neither disables nor fails it, so g
      // counts as disabled. With no file results at all, everywhere stays true and every gate is
      // included.
      if (everywhere || (failing && whereFailing)) {
        disabled = (IPersistentSet) disabled.cons(g.first());
      }
    }
    return disabled;
  }
}
