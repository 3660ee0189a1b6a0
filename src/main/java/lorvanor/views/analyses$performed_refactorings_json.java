package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class analyses$performed_refactorings_json extends AFunction {
  // PLACEHOLDER
  @Override
  public Object invoke(final Object projectId) {
    return ((IFn) RT.var("compojure.core", "routes").getRawRoot()).invoke();
  }
}
