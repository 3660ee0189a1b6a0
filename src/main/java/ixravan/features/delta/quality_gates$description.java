/*
 * Renders a one-line summary of a quality gate result. It picks fixed text by the name of the gate
 * keyword and appends a count of failing files taken from the :causes collection.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class quality_gates$description extends AFunction {
  public static final Keyword gateKey = RT.keyword(null, "gate");
  public static final Keyword causesKey = RT.keyword(null, "causes");

  // One line: what the gate checks (the new code gate quotes the threshold), and how many files fail it
  @Override
  public Object invoke(final Object gateSummary, final Object newFileThreshold) {
    // Only the keyword's name is matched, so a namespaced keyword with one of these names matches
    // too; a nil :gate throws NullPointerException and an unknown name throws
    // IllegalArgumentException.
    String text = switch (((Keyword) RT.get(gateSummary, gateKey)).getName()) {
      case "qg-hotspot-decline?" -> "Hotspot Code Health: no hotspot may decline in code health";
      case "qg-critical-health-rules?" -> "Critical Code Health Rules: no new findings of critical rules";
      case "qg-advisory-health-rules?" -> "Advisory Code Health Rules: no new findings of advisory rules";
      case "qg-new-code-health?" -> "New Code Health: new files have a code health of at least " + newFileThreshold;
      case "qg-refactoring-goals?" -> "Refactoring Goals: files with a refactoring goal may not decline";
      case "qg-supervise-goals?" -> "Supervise Goals: supervised files may not decline";
      case "codeowners-for-critical-code?" -> "Code Owners for Critical Code: owners are notified of declining critical code";
      default -> throw new IllegalArgumentException("No matching clause: " + RT.get(gateSummary, gateKey));
    };
    int failing = RT.count(RT.get(gateSummary, causesKey));
    // Example: two causes give "... (2 files)", one gives "... (1 file)", and no causes leave the
    // text bare.
    return failing == 0 ? text : text + " (" + failing + (failing == 1 ? " file)" : " files)");
  }
}
