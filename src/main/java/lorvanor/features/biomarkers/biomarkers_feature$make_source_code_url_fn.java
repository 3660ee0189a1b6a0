package lorvanor.features.biomarkers;

import clojure.lang.AFunction;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class biomarkers_feature$make_source_code_url_fn extends AFunction {
  // A fn of a line number: the URL of the hotspot's code view at that line, relative to the analysis' pages
  @Override
  public Object invoke(final Object hotspotName) {
    final String file = URLEncoder.encode((String) hotspotName, StandardCharsets.UTF_8);
    return new AFunction() {
      @Override
      public Object invoke(final Object line) {
        return "code/hotspots/view-code?file=" + file + "#L" + line;
      }
    };
  }
}
