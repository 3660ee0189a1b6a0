/*
 * For one project id, builds a Ring handler that renders a titled page of the refactorings that
 * get-refactorings returns for the request's improvement-type and language params.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$performed_refactorings extends AFunction {
  public static final Var getRefactoringsVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "get-refactorings");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Keyword paramsKey = RT.keyword(null, "params");

  // A handler: the page of the refactorings of the improvement-type and language params performed in the project
  @Override
  public Object invoke(final Object projectId) {
    // The inner handler closes over projectId, so each call of the outer invoke yields a separate
    // handler bound to one project.
    return new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object params = RT.get(request, paramsKey);
        // Only improvement-type is kept in a local, because it feeds both the page title and the
        // lookup; language is read inline for the lookup alone.
        Object type = RT.get(params, RT.keyword(null, "improvement-type"));
        // Arguments go to get-refactorings in the order project id, improvement-type, language; an
        // absent param is passed as nil.
        return ((IFn) renderFn.getRawRoot()).invoke("Performed refactorings: " + type, ((IFn) getRefactoringsVar.getRawRoot())
            .invoke(projectId, type, RT.get(params, RT.keyword(null, "language"))));
      }
    };
  }
}
