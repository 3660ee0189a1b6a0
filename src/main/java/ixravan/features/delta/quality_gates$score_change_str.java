/*
 * Renders a file result's code-health change as text, and only when score-change reports a change
 * other than zero.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$score_change_str extends AFunction {
  public static final Var scoreChangeVar = RT.var("ixravan.features.delta.quality-gates", "score-change");
  public static final Keyword oldScoreKey = RT.keyword(null, "old-score");
  public static final Keyword newScoreKey = RT.keyword(null, "new-score");

  // "old → new" code health, nil when it did not change or the file is new
  @Override
  public Object invoke(final Object fileResult) {
    Object change = ((IFn) scoreChangeVar.getRawRoot()).invoke(fileResult);
    // isZero treats 0 and 0.0 alike, so an unchanged score gives nil, as does a nil from
    // score-change.
    if (change == null || Numbers.isZero(change)) {
      return null;
    }
    // For example, old 9.5 and new 8.2 give "9.5 → 8.2". The raw scores are concatenated, not the
    // value of change.
    return RT.get(fileResult, oldScoreKey) + " → " + RT.get(fileResult, newScoreKey);
  }
}
