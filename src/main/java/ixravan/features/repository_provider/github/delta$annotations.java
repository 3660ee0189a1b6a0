/*
 * Builds GitHub check-run annotations from the findings under :filtered-findings, asking the
 * locator for each finding's place and skipping findings it returns nil for. Up to 50 placed
 * findings become warning annotations, collected in a transient vector that is made persistent at
 * the end.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class delta$annotations extends AFunction {
  public static final int maxAnnotations = 50;
  public static final Keyword filteredFindingsKey = RT.keyword(null, "filtered-findings");
  public static final Keyword pathKey = RT.keyword(null, "path");
  public static final Keyword startLineKey = RT.keyword(null, "start-line");
  public static final Keyword endLineKey = RT.keyword(null, "end-line");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword descriptionKey = RT.keyword(null, "description");

  // At most 50 check-run annotations of the findings the locator places ({:path :start-line :end-line}); message: description or category
  @Override
  public Object invoke(final Object presentable, final Object locator) {
    ITransientCollection annotations = PersistentVector.EMPTY.asTransient();
    int n = 0;
    // The cap counts annotations, not findings: if the first 3 of 60 findings are unplaced, the
    // loop stops after the 53rd; no findings gives an empty vector.
    for (ISeq s = RT.seq(RT.get(presentable, filteredFindingsKey)); s != null && n < maxAnnotations; s = s.next()) {
      Object finding = s.first();
      Object place = ((IFn) locator).invoke(finding);
      if (place != null) {
        // Keys switch to snake_case for GitHub's API; the message falls back to the category only
        // when :description is absent.
        annotations = annotations.conj(RT.mapUniqueKeys(pathKey, RT.get(place, pathKey),
            RT.keyword(null, "start_line"), RT.get(place, startLineKey), RT.keyword(null, "end_line"), RT.get(place, endLineKey),
            RT.keyword(null, "annotation_level"), "warning", RT.keyword(null, "title"), RT.get(finding, categoryKey),
            RT.keyword(null, "message"), RT.get(finding, descriptionKey, RT.get(finding, categoryKey))));
        n++;
      }
    }
    return annotations.persistent();
  }
}
