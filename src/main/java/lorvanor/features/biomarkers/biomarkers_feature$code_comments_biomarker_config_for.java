package lorvanor.features.biomarkers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

public final class biomarkers_feature$code_comments_biomarker_config_for extends AFunction {
  // The engine's config of the project's code comment patterns (regex strings, or maps with :pattern)
  @Override
  public Object invoke(final Object project) {
    PersistentVector patterns = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(RT.get(project, RT.keyword(null, "code-comments-biomarker-config"))); s != null; s = s.next()) {
      patterns = patterns.cons(s.first() instanceof Map ? RT.get(s.first(), RT.keyword(null, "pattern")) : s.first());
    }
    return RT.mapUniqueKeys(RT.keyword(null, "code-comment-patterns"), patterns);
  }
}
