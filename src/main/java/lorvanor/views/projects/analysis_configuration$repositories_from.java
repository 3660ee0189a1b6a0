/*
 * Sets the form's paths on the stored repository specs. Each spec's :name is matched against the
 * repository-name params, and the path at the same index is taken.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$repositories_from extends AFunction {
  public static final Var ensureVectorVar = RT.var("lorvanor.views.projects.analysis-configuration", "ensure-vector");

  // The repository specs with the :path of the repeated params repository-name/repository-path (blank: kept)
  @Override
  public Object invoke(final Object params, final Object repositorySpecs) {
    // ensure-vector turns a lone string or nil into a vector, so the List cast and nth below also
    // work for one repository or none.
    Object names = ((IFn) ensureVectorVar.getRawRoot()).invoke(RT.get(params, RT.keyword(null, "repository-name")));
    Object paths = ((IFn) ensureVectorVar.getRawRoot()).invoke(RT.get(params, RT.keyword(null, "repository-path")));
    PersistentVector specs = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(repositorySpecs); s != null; s = s.next()) {
      int i = ((java.util.List<?>) names).indexOf(RT.get(s.first(), RT.keyword(null, "name")));
      // A missing name, an index past the paths, or a blank path all give "", and then the spec is
      // kept as it was. With names [a b] and paths ["/x" " "], a gets :path /x and b keeps its old
      // path.
      String path = i < 0 || i >= RT.count(paths) ? "" : RT.nth(paths, i).toString().strip();
      specs = specs.cons(path.isEmpty() ? s.first() : RT.assoc(s.first(), RT.keyword(null, "path"), path));
    }
    return specs;
  }
}
