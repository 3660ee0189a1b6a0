/*
 * Maps over the recommendations and adds to each, under :refactorings, the examples
 * get-refactorings finds for the project. The lookup uses the recommendation's :biomarker as the
 * improvement type, together with the shared language.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$add_refactorings extends AFunction {
  public static final Var getRefactoringsVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "get-refactorings");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");

  // Find mined code improvements to present alongside each recommendation of the same biomarker, as refactoring inspiration
  @Override
  public Object invoke(final Object projectId, final Object language, final Object recommendations) {
    return ((IFn) mapvFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object recommendation) {
        // This makes one lookup per recommendation, and each lookup queries the database and
        // parses refactorings.json again.
        Object examples = ((IFn) getRefactoringsVar.getRawRoot()).invoke(projectId,
            RT.get(recommendation, RT.keyword(null, "biomarker")), language);
        return RT.assoc(recommendation, RT.keyword(null, "refactorings"), examples);
      }
    }, recommendations);
  }
}
