/*
 * Finds which of the project's repositories a pull request belongs to. It matches each repository
 * URL against the pull request's owner/repo name and returns the first repository that matches.
 * Callers treat nil as meaning the project does not analyse that pull request.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class github_app$is_configured_QMARK_ extends AFunction {
  public static final Var fullNameVar = RT.var("lorvanor.features.webhooks.github-app", "pull-request->full-name");

  // The repository {:name :url :path} of the context's project whose URL names the pull request's repository, else nil
  @Override
  public Object invoke(final Object pullRequest, final Object context) {
    Object fullName = ((IFn) fullNameVar.getRawRoot()).invoke(pullRequest);
    if (fullName == null) {
      return null;
    }
    Pattern p = Pattern.compile("(?i).*[/:]" + Pattern.quote((String) fullName) + "(\\.git)?/?");
    for (ISeq s = RT.seq(RT.get(RT.get(context, RT.keyword(null, "project")), RT.keyword(null, "repositories")));
         s != null; s = s.next()) {
      if (p.matcher(String.valueOf(RT.get(s.first(), RT.keyword(null, "url")))).matches()) {
        return s.first();
      }
    }
    return null;
  }
}
