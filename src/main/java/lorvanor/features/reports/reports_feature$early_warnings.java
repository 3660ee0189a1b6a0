/*
 * Groups the rows of the analysis' warnings.csv by type and turns each group into one warning. Its
 * title is the type with dashes as spaces and a capital first letter, its description counts the
 * group's rows, and its details list each row as "entity (value)".
 */
package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashMap;
import java.util.Map;

public final class reports_feature$early_warnings extends AFunction {
  public static final Var resultFileVar = RT.var("lorvanor.features.reports.reports-feature", "result-file");

  // An early warning per type of the analysis' warnings.csv (type,entity,value), detailed by its files and values
  @Override
  public Object invoke(final Object project, final Object analysis) {
    // LinkedHashMap keeps types in the order they first appear in the CSV, and that becomes the
    // order of the warnings.
    Map<String, PersistentVector> byType = new LinkedHashMap<>();
    for (ISeq s = RT.seq(((IFn) resultFileVar.getRawRoot()).invoke(analysis, "warnings.csv")); s != null; s = s.next()) {
      String detail = RT.get(s.first(), RT.keyword(null, "entity")) + " (" + RT.get(s.first(), RT.keyword(null, "value")) + ")";
      // The first row of a type starts a one-item vector and later rows are appended to it, so the
      // details keep the file's order.
      byType.merge((String) RT.get(s.first(), RT.keyword(null, "type")), PersistentVector.create(detail), (a, b) -> a.cons(detail));
    }
    PersistentVector warnings = PersistentVector.EMPTY;
    for (Map.Entry<String, PersistentVector> type : byType.entrySet()) {
      // For example, a type of high-churn becomes the title High churn.
      String title = type.getKey().replace('-', ' ');
      warnings = warnings.cons(RT.mapUniqueKeys(RT.keyword(null, "title"), Character.toUpperCase(title.charAt(0)) + title.substring(1),
          RT.keyword(null, "description"), type.getValue().count() + " files flagged by the analysis",
          RT.keyword(null, "early-warning-details"), type.getValue()));
    }
    return warnings;
  }
}
