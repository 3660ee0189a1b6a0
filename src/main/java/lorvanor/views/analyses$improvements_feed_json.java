/*
 * Builds a JSON list of files whose code health rose in the project's newest analysis.
 * hotspot-scores supplies a map from each file to its score map. Each file is compared first with
 * its last-month score and, if there is no rise there, with its last-year score, and the first
 * rise found becomes a feed entry. The entries are then sorted so the biggest rise comes first.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyses$improvements_feed_json extends AFunction {
  public static final Var systemVar = RT.var("lorvanor.main", "system");
  public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
  public static final Var hotspotScoresVar = RT.var("lorvanor.features.biomarkers.biomarkers-feature", "hotspot-scores");
  public static final Var sortByFn = RT.var("clojure.core", "sort-by");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword dbSpecKey = RT.keyword(null, "db-spec");
  public static final Keyword scoreKey = RT.keyword(null, "high-resolution-score");
  /**
   * earlier and since are parallel arrays in which index i pairs a score key with the label
   * written into the entry, so both must keep the same order and length.
   */
  public static final Keyword[] earlier = {RT.keyword(null, "last-month-high-resolution-score"),
      RT.keyword(null, "last-year-high-resolution-score")};
  public static final String[] since = {"last month", "last year"};

  // The hotspots of the latest analysis whose code health rose since last month (else last year), biggest rise first
  @Override
  public Object invoke(final Object projectId) {
    Object db = RT.get(systemVar.deref(), dbSpecKey);
    // Ordering by id after analysis_time breaks ties, so two analyses with the same time still
    // give a single newest one.
    Object latest = RT.first(((IFn) queryFn.getRawRoot()).invoke(db, RT.vector(
        "SELECT id FROM analyses WHERE project_id = ? ORDER BY analysis_time DESC, id DESC LIMIT 1", projectId)));
    PersistentVector feed = PersistentVector.EMPTY;
    Object scores = latest == null ? null
        : ((IFn) hotspotScoresVar.getRawRoot()).invoke(db, projectId, RT.get(latest, RT.keyword(null, "id")), null);
    for (ISeq s = RT.seq(scores); s != null; s = s.next()) {
      IMapEntry e = (IMapEntry) s.first();
      Number now = (Number) RT.get(e.val(), scoreKey);
      for (int i = 0; i < earlier.length; i++) {
        Number before = (Number) RT.get(e.val(), earlier[i]);
        // For example, now 8.5, last month 8.5 and last year 7.0 skip last month, since the rise
        // must be strict, and record 7.0 to 8.5 since last year with rise 1.5. A missing score on
        // either side skips that comparison.
        if (now != null && before != null && now.doubleValue() > before.doubleValue()) {
          feed = feed.cons(RT.mapUniqueKeys(RT.keyword(null, "file"), e.key(), RT.keyword(null, "from"), before,
              RT.keyword(null, "to"), now, RT.keyword(null, "since"), since[i],
              RT.keyword(null, "rise"), now.doubleValue() - before.doubleValue()));
          // break keeps at most one entry per file, and last month is preferred over last year.
          break;
        }
      }
    }
    return ((IFn) jsonVar.getRawRoot()).invoke(((IFn) sortByFn.getRawRoot()).invoke(new AFunction() {
      @Override
      public Object invoke(final Object item) {
        // sort-by sorts in ascending order, so negating the rise puts the largest rise first.
        // Equal rises keep their feed order.
        return -((Number) RT.get(item, RT.keyword(null, "rise"))).doubleValue();
      }
    }, feed));
  }
}
