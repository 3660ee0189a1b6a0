/*
 * Keeps only the :id, :name and :repositories of a project map.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$prune_project_keys_for_projects_page extends AFunction {
  public static final Var selectKeysFn = RT.var("clojure.core", "select-keys");
  public static final IPersistentVector projectsPageKeys = RT.vector(RT.keyword(null, "id"),
      RT.keyword(null, "name"), RT.keyword(null, "repositories"));

  // The project with only the keys the projects page shows
  @Override
  public Object invoke(final Object project) {
    // select-keys leaves out any key the project lacks instead of adding it as nil. A project
    // without :repositories therefore yields only :id and :name.
    return ((IFn) selectKeysFn.getRawRoot()).invoke(project, projectsPageKeys);
  }
}
