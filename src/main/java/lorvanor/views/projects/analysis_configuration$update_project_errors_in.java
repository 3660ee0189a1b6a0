/*
 * Validates a project config and spec. It collects one message per offending key into a map from
 * keyword to text, or returns nil when every check passes. Each check streams the values it finds
 * bad into with, which adds an entry only for a non-empty stream.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Stream;

public final class analysis_configuration$update_project_errors_in extends AFunction {
  public static final Var qgPropertiesVar = RT.var("ixravan.features.config.pr-config", "qg-properties");
  public static final Var validFn = RT.var("clojure.spec.alpha", "valid?");
  /**
   * A key the config lacks reads as nil, which is no Long, so it is reported as well. Values that
   * hotspots-params could not parse stay strings and are reported here.
   */
  public static final List<String> intKeys = List.of("min-revs", "min-shared-revs", "min-coupling", "max-changeset-size", "coupling-threshold");
  public static final List<String> regexKeys = List.of("branch-name-pattern", "pair-programming-pattern", "ticket-id-pattern",
      "delta-branch-name-exclusion-pattern");

  // {key message} of what breaks the rules of the config's fields and of the spec's repository paths, nil if nothing
  @Override
  public Object invoke(final Object projectSpec, final Object config) {
    IPersistentMap errors = RT.map();
    for (String k : intKeys) {
      errors = with(errors, k, "not a whole number", Stream.of(get(config, k)).filter(v -> !(v instanceof Long)));
    }
    // Unlike the whole-number keys, a missing regex key passes, because nil is filtered out before
    // the regex check.
    for (String k : regexKeys) {
      errors = with(errors, k, "not a valid regex", Stream.of(get(config, k)).filter(v -> v != null && !isRegex(v)));
    }
    errors = with(errors, "temporal-coupling-filters", "not a valid regex", all(get(config, "temporal-coupling-filters"))
        .flatMap(f -> Stream.of(get(f, "pattern-1"), get(f, "pattern-2"))).filter(v -> !isRegex(v)));
    errors = with(errors, "code-comments-biomarker-config", "not a valid regex",
        all(get(config, "code-comments-biomarker-config")).filter(v -> !isRegex(v)));
    // Each quality-gate property that has a :spec gets its config value checked with spec valid?.
    // A property without a spec is never reported. The error key is the name of the property's
    // :id.
    for (ISeq s = RT.seq(qgPropertiesVar.getRawRoot()); s != null; s = s.next()) {
      Object spec = get(s.first(), "spec");
      Object v = RT.get(config, get(s.first(), "id"));
      errors = with(errors, ((Keyword) get(s.first(), "id")).getName(), "unknown value", Stream.of(v)
          .filter(x -> spec != null && !RT.booleanCast(((IFn) validFn.getRawRoot()).invoke(spec, x))));
    }
    errors = with(errors, "architectural-components", "needs a name and a pattern", all(get(config, "architectural-components"))
        .filter(c -> "".equals(get(c, "name")) || "".equals(get(c, "pattern"))).map(c -> get(c, "name") + "," + get(c, "pattern")));
    // A hash must be 4 to 40 hex digits: "deadbeef" passes, while "abc" and "xyz1" fail.
    errors = with(errors, "exclude-commits", "not a commit hash", all(get(config, "exclude-commits"))
        .filter(c -> !c.toString().matches("[0-9a-fA-F]{4,40}")));
    // Paths are read from the spec's repositories, not from the config, and a nil path is reported
    // as "null".
    errors = with(errors, "repositories", "not a directory", all(get(projectSpec, "repositories"))
        .map(r -> get(r, "path")).filter(p -> p == null || !new File(p.toString()).isDirectory()));
    return errors.count() == 0 ? null : errors;
  }

  private static Object get(final Object m, final String k) {
    return RT.get(m, RT.keyword(null, k));
  }

  private static Stream<?> all(final Object coll) {
    // The cast needs a java.util.Collection, which Clojure's vectors, lists and sets all
    // implement.
    return coll == null ? Stream.empty() : ((Collection<?>) coll).stream();
  }

  private static boolean isRegex(final Object v) {
    try {
      // Any value is turned into its string first, and only a PatternSyntaxException counts as
      // invalid.
      return Pattern.compile(String.valueOf(v)) != null;
    } catch (PatternSyntaxException e) {
      return false;
    }
  }

  // errors with k: "message: the bad values", when there are some
  private static IPersistentMap with(final IPersistentMap errors, final String k, final String message, final Stream<?> bad) {
    List<String> values = bad.map(String::valueOf).toList();
    // For min-revs "abc", the entry is :min-revs "not a whole number: abc". Several bad values are
    // joined with ", ".
    return values.isEmpty() ? errors : errors.assoc(RT.keyword(null, k), message + ": " + String.join(", ", values));
  }
}
