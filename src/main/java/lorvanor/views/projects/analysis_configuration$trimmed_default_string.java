package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class analysis_configuration$trimmed_default_string extends AFunction {
  // The entry [k value] of kv = [k default]: the trimmed param k, or the default when it is missing or blank
  @Override
  public Object invoke(final Object params, final Object kv) {
    Object k = RT.first(kv);
    Object v = RT.get(params, k);
    String s = v == null ? "" : v.toString().strip();
    return RT.vector(k, s.isEmpty() ? RT.second(kv) : s);
  }
}
