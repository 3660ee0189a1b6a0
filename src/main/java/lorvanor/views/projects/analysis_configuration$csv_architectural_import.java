/*
 * Parses the architectural-components param into a vector of {:name :pattern} maps in row order.
 * The param is CSV text with one component per row, giving the name first and then the pattern.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analysis_configuration$csv_architectural_import extends AFunction {
  public static final Var readCsvFn = RT.var("clojure.data.csv", "read-csv");

  // The architectural components [{:name :pattern}] of the CSV param architectural-components (name,glob rows)
  @Override
  public Object invoke(final Object params) {
    Object csv = RT.get(params, RT.keyword(null, "architectural-components"));
    PersistentVector components = PersistentVector.EMPTY;
    // A missing param is parsed as empty text and yields an empty vector.
    for (ISeq s = RT.seq(((IFn) readCsvFn.getRawRoot()).invoke(csv == null ? "" : csv)); s != null; s = s.next()) {
      String name = RT.first(s.first()).toString().strip();
      // Cells are stripped, a row holding only a name gets an empty pattern, and any columns after
      // the second are ignored.
      String pattern = RT.count(s.first()) > 1 ? RT.second(s.first()).toString().strip() : "";
      // Rows that are blank in both cells are dropped, so blank lines never create components.
      components = name.isEmpty() && pattern.isEmpty() ? components
          : components.cons(RT.map(RT.keyword(null, "name"), name, RT.keyword(null, "pattern"), pattern));
    }
    return components;
  }
}
