/*
 * Computes how a file's score moved between two results by subtracting the old score from the new
 * one.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class quality_gates$score_change extends AFunction {
  public static final Keyword oldScoreKey = RT.keyword(null, "old-score");
  public static final Keyword newScoreKey = RT.keyword(null, "new-score");

  // New minus old code health; nil for a new or deleted file
  @Override
  public Object invoke(final Object fileResult) {
    Object oldScore = RT.get(fileResult, oldScoreKey);
    Object newScore = RT.get(fileResult, newScoreKey);
    // Example: an old score of 7.5 and a new score of 8.0 give 0.5; if either score is nil, the
    // result is nil instead of an error.
    return oldScore == null || newScore == null ? null : Numbers.minus(newScore, oldScore);
  }
}
