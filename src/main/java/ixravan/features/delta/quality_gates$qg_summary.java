package ixravan.features.delta;

// The file results and suppressions of a delta result (fixed here; the github delta and webhooks produce them):
// file result  {:file "src/a.clj"                  path in the repository
//               :old-score 9.5 :new-score 8.2       code health before/after (nil old: a new file)
//               :review [{:category "Complex Method" :gate :qg-critical-health-rules? (or :qg-advisory-health-rules?)
//                         :locations [{:start-line 10 :end-line 30 :function "f"}] ...}]   findings of the change
//               :failed-gates #{gate ...} :disabled-gates #{gate ...}   gate ids of pr-config qg-properties-keys-wo-preset
//               :code-owners ["@alice" ...]}        notified when the file fails :codeowners-for-critical-code?
// suppression  {:file "src/a.clj" :category "Complex Method" :function "f"}   nil :function: the whole file
// summary      [{:gate :status (:failed :suppressed :disabled :passed) :active? :causes [file results]} ...]

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$qg_summary extends AFunction {
  public static final Var gatherGateVar = RT.var("ixravan.features.delta.quality-gates", "gather-gate");
  public static final Var completelyDisabledGatesVar = RT.var("ixravan.features.delta.quality-gates", "completely-disabled-gates");
  /**
   * The summary has one entry per gate in this order, whatever the file results hold; adding a
   * gate here adds a row to every summary.
   */
  public static final Object gates = RT.vector(RT.keyword(null, "qg-hotspot-decline?"), RT.keyword(null, "qg-critical-health-rules?"),
      RT.keyword(null, "qg-advisory-health-rules?"), RT.keyword(null, "qg-new-code-health?"),
      RT.keyword(null, "qg-refactoring-goals?"), RT.keyword(null, "qg-supervise-goals?"));

  // Each gate with its status, active flag and causes; gates disabled in all file results (so all, when none) are inactive
  @Override
  public Object invoke(final Object suppressions, final Object fileResults) {
    // Computed once and shared by all gates, so each gate sees the same disabled set.
    Object disabled = ((IFn) completelyDisabledGatesVar.getRawRoot()).invoke(fileResults);
    IPersistentCollection summary = PersistentVector.EMPTY;
    // cons on a vector appends, so the summary follows the order of gates.
    for (ISeq s = RT.seq(gates); s != null; s = s.next()) {
      summary = summary.cons(((IFn) gatherGateVar.getRawRoot()).invoke(s.first(), suppressions, disabled, fileResults));
    }
    return summary;
  }
}
