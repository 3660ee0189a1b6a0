package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$supported_file_types extends AFunction {
  public static final Var supportedFileTypesVar = RT.var("engine.core", "supported-file-types");

  // The set of file extensions (without the dot) whose code health the engine scores
  @Override
  public Object invoke() {
    // Reads the engine var's root at each call, so a changed root is seen.
    return supportedFileTypesVar.getRawRoot();
  }
}
