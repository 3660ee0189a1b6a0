package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class analysis_configuration$ensure_vector extends AFunction {
  // A repeated param (a vector) as it is, a single value wrapped in a vector, a missing one as []
  @Override
  public Object invoke(final Object paramVectorOrString) {
    if (paramVectorOrString instanceof IPersistentVector) {
      return paramVectorOrString;
    }
    return paramVectorOrString == null ? PersistentVector.EMPTY : RT.vector(paramVectorOrString);
  }
}
