/*
 * Builds one GET route, /simulation/off-boarding with an optional .json suffix, that estimates the
 * knowledge lost if the authors named in the author params leave. The handler reads ownership.csv
 * from the request's analysis directory. It sums column 4 per entity in column 0, over the rows
 * whose column 1 names a leaving author. The sums come back sorted by entity, either as a page
 * table or as a JSON list of entity/loss objects.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public final class analyses$simulation_routes extends AFunction {
  public static final Var routesFn = RT.var("compojure.core", "routes");
  public static final Var makeRouteFn = RT.var("compojure.core", "make-route");
  public static final Var routeCompileFn = RT.var("clout.core", "route-compile");
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var setFn = RT.var("clojure.core", "set");
  public static final Var renderFn = RT.var("lorvanor.views.layout", "render");
  public static final Var jsonVar = RT.var("lorvanor.views.analyses", "response-ok-json-with");
  public static final Keyword getKey = RT.keyword(null, "get");
  public static final Keyword extKey = RT.keyword(null, "ext");
  public static final Keyword paramsKey = RT.keyword(null, "params");
  public static final Keyword authorKey = RT.keyword(null, "author");
  public static final Keyword entityKey = RT.keyword(null, "entity");
  public static final Keyword lossKey = RT.keyword(null, "loss");
  public static final Keyword analysisKey = RT.keyword(null, "analysis");
  public static final Keyword dirKey = RT.keyword(null, "dir");

  // The off-boarding simulation: the knowledge lost in each file if the author params leave, a page or JSON
  @Override
  public Object invoke(final Object projectId) {
    // The :ext pattern "|\\.json" accepts either no suffix or ".json", so only those two URLs
    // reach this handler.
    return ((IFn) routesFn.getRawRoot()).invoke(((IFn) makeRouteFn.getRawRoot()).invoke(getKey,
        ((IFn) routeCompileFn.getRawRoot()).invoke("/simulation/off-boarding:ext", RT.map(extKey, "|\\.json")),
        new AFunction() {
          @Override
          public Object invoke(final Object request) {
            Object params = RT.get(request, paramsKey);
            Object authors = RT.get(params, authorKey);
            // A single author param arrives as a String and a repeated one as a collection.
            // Wrapping the String in a vector first keeps set from splitting it into characters.
            // No author param gives an empty set, so nothing is counted.
            Object leaving = ((IFn) setFn.getRawRoot()).invoke(authors instanceof String ? RT.vector(authors) : authors);
            // The path comes from the String under :dir of the request's :analysis, and the file
            // is read fresh on each request.
            Object owners = ((IFn) readCsvFn.getRawRoot()).invoke(((IFn) slurpFn.getRawRoot()).invoke(
                new File((String) RT.get(RT.get(request, analysisKey), dirKey), "ownership.csv")));
            // TreeMap keeps entries sorted by entity, so both outputs list entities in a stable
            // order; the String cells from read-csv compare with each other.
            Map<Object, Long> loss = new TreeMap<>();
            // Starting from next skips the CSV header row.
            for (ISeq s = RT.next(owners); s != null; s = s.next()) {
              if (RT.booleanCast(RT.contains(leaving, RT.nth(s.first(), 1)))) {
                // Example: rows [a.clj, ann, _, _, 10] and [a.clj, bob, _, _, 5], with ann and bob
                // leaving, give a.clj → 15. Column 4 must hold integer text, or parseLong throws
                // and the request fails.
                loss.merge(RT.nth(s.first(), 0), Long.parseLong((String) RT.nth(s.first(), 4)), Long::sum);
              }
            }
            // The page table starts with an entity/loss header row, as render takes rows header
            // first.
            PersistentVector page = PersistentVector.EMPTY.cons(RT.vector("entity", "loss"));
            PersistentVector json = PersistentVector.EMPTY;
            // Each entity feeds both outputs in the same sorted order, but only one of the two is
            // returned.
            for (Map.Entry<Object, Long> e : loss.entrySet()) {
              page = page.cons(RT.vector(e.getKey(), e.getValue()));
              json = json.cons(RT.mapUniqueKeys(entityKey, e.getKey(), lossKey, e.getValue()));
            }
            // The .json suffix, read from :params, selects JSON; no suffix renders the page titled
            // Off-boarding simulation.
            return ".json".equals(RT.get(params, extKey)) ? ((IFn) jsonVar.getRawRoot()).invoke(json)
                : ((IFn) renderFn.getRawRoot()).invoke("Off-boarding simulation", page);
          }
        }));
  }
}
