/*
 * For a finding-level gate, walks the file results that list the gate among their failed gates.
 * Each such file's findings for the gate are sorted three ways: dropped because the file disables
 * the gate, dropped because a suppression matches, or kept. Files with kept findings become
 * causes, with :review narrowed to those findings. The two flags record whether any finding was
 * dropped for each reason. The causes pass through remove-fr-props before the goal map is
 * returned.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class quality_gates$gather_cd_goal extends AFunction {
  public static final Var removeFrPropsVar = RT.var("ixravan.features.delta.quality-gates", "remove-fr-props");
  public static final Var findingFunctionVar = RT.var("ixravan.features.delta.quality-gates", "finding-function");
  public static final Keyword reviewKey = RT.keyword(null, "review");
  public static final Keyword gateKey = RT.keyword(null, "gate");
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword functionKey = RT.keyword(null, "function");
  public static final Keyword locationsKey = RT.keyword(null, "locations");
  public static final Keyword disabledGatesKey = RT.keyword(null, "disabled-gates");
  public static final Keyword failedGatesKey = RT.keyword(null, "failed-gates");

  // A finding-level gate: the file results failing it, :review cut to the gate's findings that no suppression (same
  // :file and :category, and :function unless nil) removes, when any are left; :suppressed? / :disabled? when some are
  @Override
  public Object invoke(final Object gate, final Object suppressions, final Object fileResults) {
    // causes collects the narrowed file results in input order. The two flags cover all files
    // together, not each file.
    IPersistentCollection causes = PersistentVector.EMPTY;
    boolean suppressed = false;
    boolean disabled = false;
    for (ISeq s = RT.seq(fileResults); s != null; s = s.next()) {
      Object fileResult = s.first();
      // A file that does not fail the gate adds neither causes nor flags, even if some of its
      // findings carry this gate.
      if (!RT.booleanCast(RT.contains(RT.get(fileResult, failedGatesKey), gate))) {
        continue;
      }
      // When the file disables the gate, every matching finding only sets disabled and none is
      // kept, so that file can never be a cause.
      boolean off = RT.booleanCast(RT.contains(RT.get(fileResult, disabledGatesKey), gate));
      IPersistentCollection kept = PersistentVector.EMPTY;
      for (ISeq f = RT.seq(RT.get(fileResult, reviewKey)); f != null; f = f.next()) {
        if (!Util.equiv(gate, RT.get(f.first(), gateKey))) {
          continue;
        }
        if (off) {
          disabled = true;
        } else if (isSuppressed(suppressions, RT.get(fileResult, fileKey), f.first())) {
          suppressed = true;
        } else {
          kept = kept.cons(f.first());
        }
      }
      // A failing file whose findings for the gate were all disabled or suppressed is left out of
      // causes. For example, a file with two findings for the gate, one of them suppressed,
      // becomes a cause whose :review holds one finding, and suppressed? is true.
      if (kept.count() > 0) {
        causes = causes.cons(RT.assoc(fileResult, reviewKey, kept));
      }
    }
    return RT.mapUniqueKeys(RT.keyword(null, "causes"), ((IFn) removeFrPropsVar.getRawRoot()).invoke(causes),
        RT.keyword(null, "suppressed?"), suppressed, RT.keyword(null, "disabled?"), disabled);
  }

  /**
   * Returns true at the first suppression whose :file and :category equal the finding's. A
   * suppression that names a function must also equal finding-function of the finding's locations.
   * Nil or empty suppressions give false. finding-function is called again for each
   * function-scoped suppression that reaches that test.
   */
  private static boolean isSuppressed(final Object suppressions, final Object file, final Object finding) {
    for (ISeq s = RT.seq(suppressions); s != null; s = s.next()) {
      Object function = RT.get(s.first(), functionKey);
      if (Util.equiv(file, RT.get(s.first(), fileKey)) && Util.equiv(RT.get(finding, categoryKey), RT.get(s.first(), categoryKey))
          && (function == null || Util.equiv(function,
              ((IFn) findingFunctionVar.getRawRoot()).invoke(RT.get(finding, locationsKey))))) {
        return true;
      }
    }
    return false;
  }
}
