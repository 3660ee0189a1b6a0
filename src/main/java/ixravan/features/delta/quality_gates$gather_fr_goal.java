/*
 * For a file-level gate, collects as causes the file results that list the gate as failed and do
 * not also list it as disabled, then passes them through remove-fr-props. Suppressions do not
 * apply at this level, so suppressed? is always false.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$gather_fr_goal extends AFunction {
  public static final Var removeFrPropsVar = RT.var("ixravan.features.delta.quality-gates", "remove-fr-props");
  public static final Keyword failedGatesKey = RT.keyword(null, "failed-gates");
  public static final Keyword disabledGatesKey = RT.keyword(null, "disabled-gates");

  // A file-level gate: {:causes <file results failing it> :suppressed? false :disabled? <a failing file has it disabled>}
  @Override
  public Object invoke(final Object gate, final Object fileResults) {
    IPersistentCollection causes = PersistentVector.EMPTY;
    boolean disabled = false;
    for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
      if (RT.booleanCast(RT.contains(RT.get(s.first(), failedGatesKey), gate))) {
        // A failing file that disables the gate only sets disabled? and is never a cause. For
        // example, two failing files, one of which disables the gate, give one cause and disabled?
        // true.
        if (RT.booleanCast(RT.contains(RT.get(s.first(), disabledGatesKey), gate))) {
          disabled = true;
        } else {
          causes = causes.cons(s.first());
        }
      }
    }
    return RT.mapUniqueKeys(RT.keyword(null, "causes"), ((IFn) removeFrPropsVar.getRawRoot()).invoke(causes),
        RT.keyword(null, "suppressed?"), false, RT.keyword(null, "disabled?"), disabled);
  }
}
