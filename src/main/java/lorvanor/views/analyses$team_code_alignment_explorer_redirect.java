package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$team_code_alignment_explorer_redirect extends AFunction {
  public static final Var redirectFn = RT.var("ring.util.response", "redirect");

  // A redirect from an old social-network link of the analysis at path to its team-code alignment explorer
  @Override
  public Object invoke(final Object projectId, final Object path) {
    // path is inserted verbatim between the id and the suffix, so it must bring its own leading
    // slash.
    return ((IFn) redirectFn.getRawRoot()).invoke("/projects/" + projectId + path + "/social/teams/alignment");
  }
}
