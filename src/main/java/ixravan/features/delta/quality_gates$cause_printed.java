/*
 * Renders one failing file of a delta result as a Markdown list item, with a nested item for each
 * review finding. The caller supplies the URL functions that build the links.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$cause_printed extends AFunction {
  public static final Var scoreChangeStrVar = RT.var("ixravan.features.delta.quality-gates", "score-change-str");
  public static final Var findingFunctionVar = RT.var("ixravan.features.delta.quality-gates", "finding-function");
  public static final Keyword reviewKey = RT.keyword(null, "review");
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword newScoreKey = RT.keyword(null, "new-score");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword locationsKey = RT.keyword(null, "locations");
  public static final Keyword newCodeGate = RT.keyword(null, "qg-new-code-health?");

  // Markdown of a failing file: its link (provider-url-fn file), score change (new code: its score), and a
  // line per finding of its :review, linked by (finding-url-fn file finding), with its function
  @Override
  public Object invoke(final Object fileResult, final Object gate, final Object findingUrlFn, final Object providerUrlFn) {
    Object file = RT.get(fileResult, fileKey);
    StringBuilder md = new StringBuilder("- [").append(file).append("](")
        .append(((IFn) providerUrlFn).invoke(file)).append(")");
    // Only the new-code gate shows the absolute new score, for example "code health 8.5". Every
    // other gate uses score-change-str, and a nil from it leaves the score out.
    Object score = newCodeGate.equals(gate) ? "code health " + RT.get(fileResult, newScoreKey)
        : ((IFn) scoreChangeStrVar.getRawRoot()).invoke(fileResult);
    if (score != null) {
      md.append(' ').append(score);
    }
    // Each finding adds a line indented by two spaces, so Markdown nests it under the file. For a
    // finding of category Complex Method in function foo, the line reads "  - [Complex
    // Method](url) in `foo`".
    for (ISeq s = RT.seq(RT.get(fileResult, reviewKey)); s != null; s = s.next()) {
      Object finding = s.first();
      md.append("\n  - [").append(RT.get(finding, categoryKey)).append("](")
          .append(((IFn) findingUrlFn).invoke(file, finding)).append(")");
      // finding-function derives a name from the finding's :locations. When it returns nil, the "
      // in" suffix is skipped.
      Object function = ((IFn) findingFunctionVar.getRawRoot()).invoke(RT.get(finding, locationsKey));
      if (function != null) {
        md.append(" in `").append(function).append('`');
      }
    }
    return md.toString();
  }
}
