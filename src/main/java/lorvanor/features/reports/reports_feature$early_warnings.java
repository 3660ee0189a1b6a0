package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.LinkedHashMap;
import java.util.Map;

public final class reports_feature$early_warnings extends AFunction {
  public static final Var resultFileVar = (Var) RT.var("lorvanor.features.reports.reports-feature", "result-file");
  public static final Keyword titleKey = RT.keyword(null, "title");
  public static final Keyword descriptionKey = RT.keyword(null, "description");
  public static final Keyword detailsKey = RT.keyword(null, "early-warning-details");

  // An early warning per type of warnings.csv (type,entity,value) with its files, and one of the hotspots whose code
  // health is lower than a month before (biomarkers.json)
  @Override
  public Object invoke(final Object project, final Object analysis) {
    IFn resultFile = (IFn) resultFileVar.getRawRoot();
    Map<String, PersistentVector> byType = new LinkedHashMap<>();
    for (ISeq s = RT.seq(resultFile.invoke(analysis, "warnings.csv")); s != null; s = s.next()) {
      byType.merge((String) RT.get(s.first(), RT.keyword(null, "type")), PersistentVector.create(RT.get(s.first(), RT.keyword(null, "entity"))
          + " (" + RT.get(s.first(), RT.keyword(null, "value")) + ")"), (a, b) -> a.cons(b.nth(0)));
    }
    PersistentVector warnings = PersistentVector.EMPTY;
    for (Map.Entry<String, PersistentVector> type : byType.entrySet()) {
      String title = type.getKey().replace('-', ' ');
      warnings = warnings.cons(RT.mapUniqueKeys(titleKey, Character.toUpperCase(title.charAt(0)) + title.substring(1),
          descriptionKey, type.getValue().count() + " files flagged by the analysis", detailsKey, type.getValue()));
    }
    PersistentVector declining = PersistentVector.EMPTY;
    for (ISeq s = RT.seq(resultFile.invoke(analysis, "biomarkers.json")); s != null; s = s.next()) {
      Object now = RT.get(s.first(), RT.keyword(null, "high-resolution-score"));
      Object before = RT.get(s.first(), RT.keyword(null, "last-month-high-resolution-score"));
      if (now != null && before != null && RT.doubleCast(now) < RT.doubleCast(before)) {
        declining = declining.cons(RT.get(s.first(), RT.keyword(null, "name")) + " (" + before + " to " + now + ")");
      }
    }
    return declining.count() == 0 ? warnings : warnings.cons(RT.mapUniqueKeys(titleKey, "Declining code health",
        descriptionKey, "Hotspots whose code health is lower than a month before", detailsKey, declining));
  }
}
