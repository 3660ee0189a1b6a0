package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class analysis_configuration$specific_code_comments_biomarker_config_from extends AFunction {
  public static final String knownPrefix = "code-comments-known-";

  // The known pattern when its checkbox param code-comments-known-<pattern> is on, else nil
  @Override
  public Object invoke(final Object params, final Object pattern) {
    Object flag = RT.get(params, RT.keyword(null, knownPrefix + pattern));
    return "on".equals(flag) || "true".equals(flag) ? pattern : null;
  }
}
