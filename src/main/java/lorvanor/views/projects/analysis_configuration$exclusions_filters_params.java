/*
 * Builds the glob and excluded-commit part of the project config from the form params. Each glob
 * param is trimmed, with a blank value replaced by its default. The commits param is split into a
 * vector.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$exclusions_filters_params extends AFunction {
  public static final Var trimmedDefaultStringVar = RT.var("lorvanor.views.projects.analysis-configuration", "trimmed-default-string");
  public static final Var readCommitsVar = RT.var("lorvanor.views.projects.analysis-configuration", "read-separated-commits-to-exclude");
  /**
   * Each [key default] entry here goes to trimmed-default-string. Both defaults are the empty
   * string, so a blank glob field stays blank rather than being dropped.
   */
  public static final Object filterDefaults = RT.map(RT.keyword(null, "exclusion-filter"), "",
      RT.keyword(null, "inclusion-filter"), "");
  public static final Keyword excludeCommitsKey = RT.keyword(null, "exclude-commits");

  // The file exclusion and inclusion globs (;-separated) and the commits to exclude
  @Override
  public Object invoke(final Object params) {
    IPersistentCollection filters = PersistentArrayMap.EMPTY;
    for (ISeq s = RT.seq(filterDefaults); s != null; s = s.next()) {
      // trimmed-default-string returns a [k v] vector, and conj of that vector onto a map adds it
      // as an entry.
      filters = RT.conj(filters, ((IFn) trimmedDefaultStringVar.getRawRoot()).invoke(params, s.first()));
    }
    // The raw param is passed on untrimmed, since read-separated-commits-to-exclude splits on
    // whitespace itself and drops empty pieces.
    return RT.assoc(filters, excludeCommitsKey,
        ((IFn) readCommitsVar.getRawRoot()).invoke(RT.get(params, excludeCommitsKey)));
  }
}
