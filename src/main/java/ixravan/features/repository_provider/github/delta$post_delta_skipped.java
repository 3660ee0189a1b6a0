package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$post_delta_skipped extends AFunction {
  public static final Var closeDeltaVar = RT.var("ixravan.features.repository-provider.github.delta", "close-delta");

  // Closes the check run as skipped, saying why in words from the reason keyword (:no-supported-files → "no supported files")
  @Override
  public Object invoke(final Object f, final Object providerRef, final Object reason, final Object resultUrl) {
    // reason must be a keyword, or the cast throws. Only hyphens become spaces: :too-many-files
    // reads "too many files".
    String why = ((Keyword) reason).getName().replace('-', ' ');
    return ((IFn) closeDeltaVar.getRawRoot()).invoke(f, providerRef, "skipped",
        RT.mapUniqueKeys(RT.keyword(null, "title"), "Delta analysis skipped",
            RT.keyword(null, "summary"), "The delta analysis was skipped: " + why + "."), resultUrl);
  }
}
