package lorvanor.features.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class reports_feature$architectural_components extends AFunction {
  public static final Var resultFileVar = (Var) RT.var("lorvanor.features.reports.reports-feature", "result-file");
  public static final Var hotspotScoresVar = (Var) RT.var("lorvanor.features.biomarkers.biomarkers-feature", "hotspot-scores");
  public static final Keyword nameKey = RT.keyword(null, "name");

  // Per component of the project config's :architectural-components ({:name :pattern}, a glob over file names; by
  // default one per repository) with files in team-ownership.csv: its code health (archibiomarkers.json), its hotspots'
  // mean code health a month and a year ago, its team autonomy (:high when its main team owns 3/4 of its files, :medium
  // half) and the names of its hotspots
  @Override
  public Object invoke(final Object dbSpec, final Object project, final Object analysis) {
    Object components = RT.get(RT.get(project, RT.keyword(null, "config")), RT.keyword(null, "architectural-components"));
    if (components == null) {
      components = PersistentVector.EMPTY;
      for (ISeq s = RT.seq(RT.get(project, RT.keyword(null, "repositories"))); s != null; s = s.next()) {
        components = RT.conj((PersistentVector) components, RT.mapUniqueKeys(nameKey, RT.get(s.first(), nameKey),
            RT.keyword(null, "pattern"), RT.get(s.first(), nameKey) + "/**"));
      }
    }
    IFn resultFile = (IFn) resultFileVar.getRawRoot();
    Object scores = ((IFn) hotspotScoresVar.getRawRoot()).invoke(dbSpec, RT.get(project, RT.keyword(null, "id")),
        RT.get(analysis, RT.keyword(null, "id")), null);
    Object owners = resultFile.invoke(analysis, "team-ownership.csv");
    Object archibiomarkers = resultFile.invoke(analysis, "archibiomarkers.json");
    PersistentVector result = PersistentVector.EMPTY;
    for (ISeq c = RT.seq(components); c != null; c = c.next()) {
      Pattern glob = Pattern.compile(Arrays.stream(((String) RT.get(c.first(), RT.keyword(null, "pattern"))).split("\\*\\*", -1))
          .map(part -> Arrays.stream(part.split("\\*", -1)).map(Pattern::quote).collect(Collectors.joining("[^/]*")))
          .collect(Collectors.joining(".*")));
      Map<Object, Integer> teams = new HashMap<>();
      for (ISeq s = RT.seq(owners); s != null; s = s.next()) {
        if (glob.matcher((String) RT.get(s.first(), RT.keyword(null, "entity"))).matches()) {
          teams.merge(RT.get(s.first(), RT.keyword(null, "team")), 1, Integer::sum);
        }
      }
      if (teams.isEmpty()) {
        continue;
      }
      double autonomy = teams.values().stream().mapToInt(n -> n).max().getAsInt() / (double) teams.values().stream().mapToInt(n -> n).sum();
      PersistentVector hotspots = PersistentVector.EMPTY;
      double[] sums = new double[4];
      for (ISeq s = RT.seq(scores); s != null; s = s.next()) {
        Map.Entry<?, ?> hotspot = (Map.Entry<?, ?>) s.first();
        if (glob.matcher((String) hotspot.getKey()).matches()) {
          hotspots = hotspots.cons(hotspot.getKey());
          Object month = RT.get(hotspot.getValue(), RT.keyword(null, "last-month-high-resolution-score"));
          Object year = RT.get(hotspot.getValue(), RT.keyword(null, "last-year-high-resolution-score"));
          sums[0] += month == null ? 0 : RT.doubleCast(month);
          sums[1] += month == null ? 0 : 1;
          sums[2] += year == null ? 0 : RT.doubleCast(year);
          sums[3] += year == null ? 0 : 1;
        }
      }
      Object archi = null;
      for (ISeq s = RT.seq(archibiomarkers); s != null; s = s.next()) {
        archi = RT.get(c.first(), nameKey).equals(RT.get(s.first(), RT.keyword(null, "component"))) ? s.first() : archi;
      }
      result = result.cons(new PersistentArrayMap(new Object[] {RT.keyword(null, "sub-system"), RT.get(c.first(), nameKey),
          RT.keyword(null, "team-autonomy"), RT.keyword(null, autonomy >= 0.75 ? "high" : autonomy >= 0.5 ? "medium" : "low"),
          RT.keyword(null, "system-mastery"), null, RT.keyword(null, "code-health"), RT.get(archi, RT.keyword(null, "high-resolution-score")),
          RT.keyword(null, "last-month-code-health"), sums[1] == 0 ? null : Math.round(sums[0] / sums[1] * 100) / 100.0,
          RT.keyword(null, "last-year-code-health"), sums[3] == 0 ? null : Math.round(sums[2] / sums[3] * 100) / 100.0,
          RT.keyword(null, "defects"), null, RT.keyword(null, "last-defects"), null, RT.keyword(null, "delivery-risk"), null,
          RT.keyword(null, "hotspots"), hotspots}));
    }
    return result;
  }
}
