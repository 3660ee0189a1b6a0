/*
 * Builds one project's row for the projects page. The project is cut to the keys the page shows,
 * the analysis id and time come from the job, and lines of code and active authors are read from
 * the analysis directory. Every KPI series is slimmed before it is stored under :kpis.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class kpi_time_series$kpis_for_projects_page extends AFunction {
  public static final String ns = "ixravan.features.factors.kpi-time-series";
  public static final Var pruneProjectKeysVar = RT.var(ns, "prune-project-keys-for-projects-page");
  public static final Var totalLinesOfCodeVar = RT.var(ns, "total-lines-of-code");
  public static final Var activeAuthorsVar = RT.var(ns, "active-authors");
  public static final Var removeErrorDataPointsVar = RT.var(ns, "remove-error-data-points");
  public static final Var removeDetailsVar = RT.var(ns, "remove-details");
  public static final Var selectDataPointsInScopeVar = RT.var(ns, "select-data-points-in-scope");
  public static final Var updateValsFn = RT.var("clojure.core", "update-vals");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // Analysis job has keys :id, :analysis-time, :dir. The project's row on the projects page
  @Override
  public Object invoke(final Object project, final Object analysisJobWithDir, final Object kpis) {
    // The job's :dir is the analysis directory that both total-lines-of-code and active-authors
    // read from, and active-authors reads its active-authors.csv there.
    Object dir = RT.get(analysisJobWithDir, dirKey);
    // Each series first loses its error data points, then its details, and is only then cut to the
    // in-scope points. The kpis map keeps the same type keys.
    Object slimKpis = ((IFn) updateValsFn.getRawRoot()).invoke(kpis, new AFunction() {
      @Override
      public Object invoke(final Object series) {
        Object valid = ((IFn) removeErrorDataPointsVar.getRawRoot()).invoke(series);
        return ((IFn) selectDataPointsInScopeVar.getRawRoot()).invoke(((IFn) removeDetailsVar.getRawRoot()).invoke(valid));
      }
    });
    Object page = ((IFn) pruneProjectKeysVar.getRawRoot()).invoke(project);
    // The added keys do not clash with the pruned keys :id, :name and :repositories, so the
    // project's :id stays alongside the new :analysis-id.
    return RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(page,
        RT.keyword(null, "analysis-id"), RT.get(analysisJobWithDir, RT.keyword(null, "id"))),
        RT.keyword(null, "analysis-time"), RT.get(analysisJobWithDir, RT.keyword(null, "analysis-time"))),
        RT.keyword(null, "lines-of-code"), ((IFn) totalLinesOfCodeVar.getRawRoot()).invoke(dir)),
        RT.keyword(null, "active-authors"), ((IFn) activeAuthorsVar.getRawRoot()).invoke(dir)),
        RT.keyword(null, "kpis"), slimKpis);
  }
}
