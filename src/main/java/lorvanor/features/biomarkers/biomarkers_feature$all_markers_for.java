/*
 * Reads biomarkers.json from the analysis directory, resolved through the context's
 * :analysis-path-fn, and indexes its entries by :name.
 */
package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class biomarkers_feature$all_markers_for extends AFunction {
  public static final Var readStrFn = RT.var("clojure.data.json", "read-str");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var keywordFn = RT.var("clojure.core", "keyword");
  public static final Keyword analysisPathFnKey = RT.keyword(null, "analysis-path-fn");

  // {hotspot-name markers} of the analysis' pre-calculated biomarkers (biomarkers.json)
  @Override
  public Object invoke(final Object context) {
    Object file = ((IFn) RT.get(context, analysisPathFnKey)).invoke("biomarkers.json");
    // Passing keyword as key-fn turns JSON object keys into keywords, so entries expose :name,
    // :findings and the score keys read elsewhere. The top level must be a sequence of objects.
    Object all = ((IFn) readStrFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(file),
        RT.keyword(null, "key-fn"), keywordFn.getRawRoot());
    Object byName = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(all); s != null; s = s.next()) {
      // When names repeat, the entry that comes last in the file wins. An entry without :name is
      // stored under nil.
      byName = RT.assoc(byName, RT.get(s.first(), RT.keyword(null, "name")), s.first());
    }
    return byName;
  }
}
