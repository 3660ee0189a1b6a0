/*
 * Reads the GitHub App id from the provider definition's :config map under :app-id; a missing
 * :config or key gives nil rather than an error.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class github_app$configured_app_id extends AFunction {
  public static final Keyword configKey = RT.keyword(null, "config");
  public static final Keyword appIdKey = RT.keyword(null, "app-id");

  // The GitHub App id of the provider, a string
  @Override
  public Object invoke(final Object providerDef) {
    return RT.get(RT.get(providerDef, configKey), appIdKey);
  }
}
