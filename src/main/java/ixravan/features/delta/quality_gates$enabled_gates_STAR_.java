/*
 * Resolves which quality gates are enabled for a project from its preset choice and, for the
 * global preset, from the global settings.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$enabled_gates_STAR_ extends AFunction {
  public static final Var gateKeysVar = RT.var("ixravan.features.config.pr-config", "qg-properties-keys-wo-preset");
  public static final Keyword qgPresetKey = RT.keyword(null, "qg-preset");
  public static final Keyword hotspotGate = RT.keyword(null, "qg-hotspot-decline?");
  public static final Keyword criticalGate = RT.keyword(null, "qg-critical-health-rules?");
  /**
   * minimal holds :qg-hotspot-decline? and :qg-critical-health-rules?; medium holds those two plus
   * three more gates.
   */
  public static final IPersistentSet minimalGates = PersistentHashSet.create(hotspotGate, criticalGate);
  public static final IPersistentSet mediumGates = PersistentHashSet.create(hotspotGate, criticalGate,
      RT.keyword(null, "qg-new-code-health?"), RT.keyword(null, "qg-refactoring-goals?"), RT.keyword(null, "qg-supervise-goals?"));

  // The set of enabled gate ids for the props' :qg-preset: "global" the flags of global-config, "minimal",
  // "medium" and "all" their fixed sets, "custom"/"custom-file" the props' own flags
  @Override
  public Object invoke(final Object props, final Object globalConfig) {
    // A missing :qg-preset counts as "global". Any preset string not matched below falls to the
    // default branch, which reads the props' own flags.
    return switch ((String) RT.get(props, qgPresetKey, "global")) {
      case "global" -> gatesOn(globalConfig);
      case "minimal" -> minimalGates;
      case "medium" -> mediumGates;
      // all enables every key in qg-properties-keys-wo-preset, whatever the flags say.
      case "all" -> PersistentHashSet.create(RT.seq(gateKeysVar.getRawRoot()));
      default -> gatesOn(props);
    };
  }

  /**
   * Keeps each gate key whose value in flags is truthy, so an absent, nil or false value leaves
   * the gate off. For example, {:qg-hotspot-decline? true :qg-new-code-health? false} gives
   * #{:qg-hotspot-decline?} when both keys are in the list.
   */
  private static Object gatesOn(final Object flags) {
    IPersistentSet gates = PersistentHashSet.EMPTY;
    for (ISeq s = RT.seq(gateKeysVar.getRawRoot()); s != null; s = s.next()) {
      if (RT.booleanCast(RT.get(flags, s.first()))) {
        gates = (IPersistentSet) gates.cons(s.first());
      }
    }
    return gates;
  }
}
