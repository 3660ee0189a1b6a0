/*
 * Turns rows of data into a 200 Ring response whose body is the CSV text written by data.csv, with
 * a text/csv UTF-8 content type.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

public final class analyses$response_ok_csv_with extends AFunction {
  public static final Var writeCsvFn = RT.var("clojure.data.csv", "write-csv");

  // A 200 response with the rows of data (header first) as CSV
  @Override
  public Object invoke(final Object data) {
    // The whole CSV is written into memory first, so the body is a String rather than a stream.
    StringWriter out = new StringWriter();
    ((IFn) writeCsvFn.getRawRoot()).invoke(out, data);
    // The header row gets no special handling; it is written like any other row, in the order
    // given.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), 200,
        RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "text/csv; charset=utf-8"),
        RT.keyword(null, "body"), out.toString());
  }
}
