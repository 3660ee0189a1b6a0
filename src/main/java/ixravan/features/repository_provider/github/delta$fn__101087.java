/*
 * Registers installed-app-repositories as the installed-repositories method for the provider type
 * "github-app".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$fn__101087 extends AFunction {
  public static final Var installedRepositoriesVar = RT.var("ixravan.features.repository-provider.github.delta", "installed-repositories");
  public static final Var installedAppRepositoriesVar = RT.var("ixravan.features.repository-provider.github.delta", "installed-app-repositories");

  // (defmethod installed-repositories "github-app" ...): the delta GitHub App answers through installed-app-repositories
  @Override
  public Object invoke() {
    // The method added is the var, not its current value, so a redefinition of
    // installed-app-repositories takes effect without re-registering. This must run after the var
    // holds a MultiFn, or the cast fails.
    return ((MultiFn) installedRepositoriesVar.getRawRoot()).addMethod("github-app", installedAppRepositoriesVar);
  }
}
