/*
 * Builds one gate's summary entry. The gate id chooses finding-level or file-level gathering, and
 * status turns the goal's causes and flags into a status unless the caller lists the gate as
 * disabled.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$gather_gate extends AFunction {
  public static final String ns = "ixravan.features.delta.quality-gates";
  public static final Var gatherCdGoalVar = RT.var(ns, "gather-cd-goal");
  public static final Var gatherFrGoalVar = RT.var(ns, "gather-fr-goal");
  public static final Var statusVar = RT.var(ns, "status");
  /**
   * Only these two gates look at findings and suppressions. Every other gate goes to
   * gather-fr-goal, which ignores suppressions.
   */
  public static final IPersistentSet findingGates = PersistentHashSet.create(RT.keyword(null, "qg-critical-health-rules?"),
      RT.keyword(null, "qg-advisory-health-rules?"));
  public static final Keyword causesKey = RT.keyword(null, "causes");

  // {:gate :status :active? :causes} of a gate; one of disabled-gates is inactive, its status :disabled
  @Override
  public Object invoke(final Object gate, final Object suppressions, final Object disabledGates, final Object fileResults) {
    Object goal = findingGates.contains(gate)
        ? ((IFn) gatherCdGoalVar.getRawRoot()).invoke(gate, suppressions, fileResults)
        : ((IFn) gatherFrGoalVar.getRawRoot()).invoke(gate, fileResults);
    // contains on a nil disabledGates gives false, so nil makes every gate active.
    boolean active = !RT.booleanCast(RT.contains(disabledGates, gate));
    // The goal is gathered even for an inactive gate, so :causes still lists failing files when
    // the status is :disabled.
    Object status = active ? ((IFn) statusVar.getRawRoot()).invoke(RT.get(goal, causesKey),
        RT.get(goal, RT.keyword(null, "suppressed?")), RT.get(goal, RT.keyword(null, "disabled?")))
        : RT.keyword(null, "disabled");
    return RT.mapUniqueKeys(RT.keyword(null, "gate"), gate, RT.keyword(null, "status"), status,
        RT.keyword(null, "active?"), active, causesKey, RT.get(goal, causesKey));
  }
}
