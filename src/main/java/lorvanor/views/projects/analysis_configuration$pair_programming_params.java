package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$pair_programming_params extends AFunction {
  public static final Var trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");

  // The regex that finds the pair's authors in a commit message (blank: no pair programming)
  @Override
  public Object invoke(final Object params) {
    Object kv = ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, RT.vector(RT.keyword(null, "pair-programming-pattern"), ""));
    // A single-entry map, so project-config-from can conj it into the config; a blank pattern
    // stays "".
    return RT.map(RT.first(kv), RT.second(kv));
  }
}
