package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reports_feature$latest_analysis extends AFunction {
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");

  // The project's latest analysis row as {:id :analysis-time :dir}, nil when it has none
  @Override
  public Object invoke(final Object dbSpec, final Object projectId) {
    // The quoted alias yields the key :analysis-time. Sorting by id as well picks one row when
    // times tie.
    return RT.first(((IFn) queryFn.getRawRoot()).invoke(dbSpec, RT.vector("SELECT id, analysis_time AS \"analysis-time\", dir"
        + " FROM analyses WHERE project_id = ? ORDER BY analysis_time DESC, id DESC LIMIT 1", projectId)));
  }
}
