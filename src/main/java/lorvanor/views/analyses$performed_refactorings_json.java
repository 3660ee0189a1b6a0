/*
 * Does the same per-project refactorings lookup as the page handler. The handler here returns
 * get-refactorings' result through response-ok-json-with, as a 200 JSON response, instead of
 * rendering it.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$performed_refactorings_json extends AFunction {
  public static final Var getRefactoringsVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "get-refactorings");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword paramsKey = RT.keyword(null, "params");

  // A handler: the refactorings of the improvement-type and language params performed in the project, as JSON
  @Override
  public Object invoke(final Object projectId) {
    // The returned handler keeps projectId from the enclosing call and reads everything else from
    // the request.
    return new AFunction() {
      @Override
      public Object invoke(final Object request) {
        Object params = RT.get(request, paramsKey);
        // Both params are read from :params and passed positionally after the project id; an
        // absent param becomes nil in the lookup.
        return ((IFn) jsonVar.getRawRoot()).invoke(((IFn) getRefactoringsVar.getRawRoot()).invoke(projectId,
            RT.get(params, RT.keyword(null, "improvement-type")), RT.get(params, RT.keyword(null, "language"))));
      }
    };
  }
}
