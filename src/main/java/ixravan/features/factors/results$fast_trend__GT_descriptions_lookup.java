/*
 * Indexes a fast-trend series into nested maps keyed first by each entry's :date and then by each
 * description's :team, with the description text as the value.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class results$fast_trend__GT_descriptions_lookup extends AFunction {
  // {date {team description}} of the code health fast trend
  @Override
  public Object invoke(final Object codeHealthFastTrend) {
    Object lookup = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(codeHealthFastTrend); s != null; s = s.next()) {
      // byTeam starts empty for each entry, so teams from one date never carry over into another.
      Object byTeam = PersistentArrayMap.EMPTY;
      for (ISeq d = RT.seq(RT.get(s.first(), RT.keyword(null, "descriptions"))); d != null; d = d.next()) {
        byTeam = RT.assoc(byTeam, RT.get(d.first(), RT.keyword(null, "team")), RT.get(d.first(), RT.keyword(null, "description")));
      }
      // A later entry with the same date replaces the earlier one, and within an entry a later
      // description with the same team does too.
      lookup = RT.assoc(lookup, RT.get(s.first(), RT.keyword(null, "date")), byTeam);
    }
    return lookup;
  }
}
