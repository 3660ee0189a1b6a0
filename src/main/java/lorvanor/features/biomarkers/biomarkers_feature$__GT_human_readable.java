/*
 * Turns a markers map into findings ready to display. The biomarker text table is read from an EDN
 * classpath resource on each call. Each finding is looked up by its :biomarker value and merged
 * with that entry, and the {key} placeholders in its description template are replaced by the
 * finding's own values.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class biomarkers_feature$__GT_human_readable extends AFunction {
  public static final Var readStringFn = RT.var("clojure.edn", "read-string");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var resourceFn = RT.var("clojure.java.io", "resource");
  public static final Var mergeFn = RT.var("clojure.core", "merge");
  public static final Var mapvFn = RT.var("clojure.core", "mapv");
  public static final String textsResource = "lorvanor/features/biomarkers/biomarker_texts.edn";
  public static final Keyword descriptionKey = RT.keyword(null, "description");

  // Each finding of the markers with the :title, :description (its {key}s filled in) and :advice of its biomarker
  @Override
  public Object invoke(final Object context, final Object markers) {
    // The resource is read and parsed again on every invocation, and its top-level map is then
    // keyed by the findings' :biomarker values.
    final Object texts = ((IFn) readStringFn.getRawRoot()).invoke(
        ((IFn) slurpFn.getRawRoot()).invoke(((IFn) resourceFn.getRawRoot()).invoke(textsResource)));
    return ((IFn) mapvFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object finding) {
        Object text = RT.get(texts, RT.get(finding, RT.keyword(null, "biomarker")));
        // Every biomarker that appears in the findings needs an entry with a :description string
        // here, because the replace loop below works on that string.
        String description = (String) RT.get(text, descriptionKey);
        for (ISeq s = RT.seq(finding); s != null; s = s.next()) {
          Map.Entry entry = (Map.Entry) s.first();
          // Every key of the finding, :biomarker included, is tried as a placeholder. For example,
          // {:biomarker :x :count 7} turns "has {count} parts" into "has 7 parts". Keys must be
          // keywords for the cast, and a nil value is written as "null" by String.valueOf.
          description = description.replace("{" + ((Keyword) entry.getKey()).getName() + "}", String.valueOf(entry.getValue()));
        }
        // merge lets the text's keys override same-named keys of the finding. :description is then
        // set again so that the filled-in version replaces the template.
        return RT.assoc(((IFn) mergeFn.getRawRoot()).invoke(finding, text), descriptionKey, description);
      }
    }, RT.get(markers, RT.keyword(null, "findings")));
  }
}
