/*
 * Reads the branch settings from form params into a two-entry map: a boolean for whether branches
 * are analysed, and the branch name pattern entry built from what trimmed-default-string returns.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$branch_params extends AFunction {
  public static final Var trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");

  // Whether branches are analysed (checkbox analyze-branches) and the regex of the branch names to analyse
  @Override
  public Object invoke(final Object params) {
    Object flag = RT.get(params, RT.keyword(null, "analyze-branches"));
    // trimmed-default-string receives the key :branch-name-pattern with the default "" and returns
    // a pair, whose two items are used below as key and value.
    Object pattern = ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, RT.vector(RT.keyword(null, "branch-name-pattern"), ""));
    // Only "on" (the value an HTML checkbox sends by default) or "true" turns the flag on; a
    // missing or other value gives false.
    return RT.map(RT.keyword(null, "analyze-branches?"), "on".equals(flag) || "true".equals(flag),
        RT.first(pattern), RT.second(pattern));
  }
}
