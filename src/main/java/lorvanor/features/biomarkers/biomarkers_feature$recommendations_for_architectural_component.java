package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$recommendations_for_architectural_component extends AFunction {
  public static final Var humanReadableVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "->human-readable");

  // `component-markers` should be the parsed json output from an archibiomarker result file: its findings, human-readable
  @Override
  public Object invoke(final Object context, final Object componentMarkers) {
    // Uses the same conversion as a hotspot's markers, so component findings come out in the same
    // shape.
    return ((IFn) humanReadableVar.getRawRoot()).invoke(context, componentMarkers);
  }
}
