/*
 * Builds the page map of one hotspot from its markers. The findings are made human-readable and
 * then given refactoring examples for the project and language. Each finding then gets a :url from
 * the supplied line-to-URL fn. The map also says whether the file's extension is among the given
 * extensions, and how far the score has moved since the month-ago and year-ago scores.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$__GT_presentation extends AFunction {
  public static final String ns = "lorvanor.features.biomarkers.biomarkers-feature";
  public static final Var humanReadableVar = RT.var(ns, "->human-readable");
  public static final Var addRefactoringsVar = RT.var(ns, "add-refactorings");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final Keyword scoreKey = RT.keyword(null, "high-resolution-score");
  public static final Keyword lastMonthKey = RT.keyword(null, "last-month-high-resolution-score");
  public static final Keyword lastYearKey = RT.keyword(null, "last-year-high-resolution-score");
  public static final Keyword languageKey = RT.keyword(null, "language");

  // The hotspot's page data: scores now, a month and a year ago with the trends, and its recommendations linked to the source
  @Override
  public Object invoke(final Object context, final Object projectId, final Object sourceCodeUrlFn, final Object markers,
      final Object extensions, final Object hotspotName) {
    Object score = RT.get(markers, scoreKey);
    String name = (String) hotspotName;
    // The recommendations are the findings after ->human-readable, each with :refactorings added
    // by add-refactorings for the markers' :language.
    Object recommendations = ((IFn) addRefactoringsVar.getRawRoot()).invoke(projectId, RT.get(markers, languageKey),
        ((IFn) humanReadableVar.getRawRoot()).invoke(context, markers));
    Object linked = ((IFn) mapvFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object recommendation) {
        // The URL fn receives the finding's :start-line. With the fn from make-source-code-url-fn,
        // a missing :start-line yields a link ending in "#Lnull".
        return RT.assoc(recommendation, RT.keyword(null, "url"),
            ((IFn) sourceCodeUrlFn).invoke(RT.get(recommendation, RT.keyword(null, "start-line"))));
      }
    }, recommendations);
    // The extension is the text after the last dot. With no dot, lastIndexOf gives -1 and the
    // whole name is checked, so "src/Makefile" is looked up as "src/Makefile". Trends are now
    // minus before, so a positive number means the score rose.
    return RT.mapUniqueKeys(RT.keyword(null, "name"), hotspotName, languageKey, RT.get(markers, languageKey),
        RT.keyword(null, "supported?"), RT.contains(extensions, name.substring(name.lastIndexOf('.') + 1)),
        scoreKey, score, lastMonthKey, RT.get(markers, lastMonthKey), lastYearKey, RT.get(markers, lastYearKey),
        RT.keyword(null, "trend"), RT.mapUniqueKeys(RT.keyword(null, "last-month"), change(RT.get(markers, lastMonthKey), score),
            RT.keyword(null, "last-year"), change(RT.get(markers, lastYearKey), score)),
        RT.keyword(null, "recommendations"), linked);
  }

  // The change from before to now, to two decimals; nil when either is missing
  private static Object change(final Object before, final Object now) {
    // An absent earlier or current score makes that trend nil instead of a number.
    if (before == null || now == null) {
      return null;
    }
    // Rounds to hundredths with Math.round. For example, now 7.456 and before 8.1 give about
    // -0.644, times 100 is -64.4, which rounds to -64 and gives -0.64. Math.round rounds halves
    // toward positive infinity.
    return Math.round((RT.doubleCast(now) - RT.doubleCast(before)) * 100) / 100.0;
  }
}
