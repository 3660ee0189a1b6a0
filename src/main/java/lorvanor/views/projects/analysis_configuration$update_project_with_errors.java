/*
 * Builds the 400 response that shows the configuration form again after validation failed. It
 * lists the sorted errors, then adds one paragraph per config key of the spec, then a name and
 * path pair per repository. Control names match the params that the config and repositories are
 * built from, so the form can be posted again. Every value written into the HTML goes through esc.
 */
package lorvanor.views.projects;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

public final class analysis_configuration$update_project_with_errors extends AFunction {
  public static final Var deltaPropertiesVar = RT.var("ixravan.features.config.pr-config", "cloud-all-providers-properties");
  public static final Var sortFn = RT.var("clojure.core", "sort");
  public static final Keyword nameKey = RT.keyword(null, "name");
  public static final Keyword patternKey = RT.keyword(null, "pattern");
  /**
   * Each pattern in this list gets a checkbox, and the config's other patterns get text inputs.
   */
  public static final List<?> knownPatterns = (List<?>) analysis_configuration$code_comments_biomarker_config_from.knownPatterns;

  // 400 with the configuration form in plain HTML: the errors, then each field of project-spec with its value
  @Override
  public Object invoke(final Object req, final Object projectId, final Object projectSpec, final Object errors) {
    StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><body><h1>Configuration of ")
        .append(esc(RT.get(projectSpec, nameKey))).append("</h1>\n<ul class=\"errors\">\n");
    // sort on a map orders its entries by key, so the errors appear alphabetically by key name.
    for (ISeq s = RT.seq(((IFn) sortFn.getRawRoot()).invoke(errors)); s != null; s = s.next()) {
      html.append("<li>").append(((Keyword) RT.first(s.first())).getName()).append(": ").append(esc(RT.second(s.first()))).append("</li>\n");
    }
    html.append("</ul>\n<form method=\"post\" action=\"").append(esc(RT.get(req, RT.keyword(null, "uri")))).append("\">\n");
    for (ISeq s = RT.seq(((IFn) sortFn.getRawRoot()).invoke(RT.get(projectSpec, RT.keyword(null, "config")))); s != null; s = s.next()) {
      String k = ((Keyword) RT.first(s.first())).getName();
      Object v = RT.second(s.first());
      // A trailing ? is dropped, so a key enabled? becomes the param enabled. A key equal to a
      // property's :id is then named after that property's :db-key. If several match, the last one
      // wins, since the loop never stops early.
      String name = k.replaceAll("\\?$", "");
      for (ISeq p = RT.seq(deltaPropertiesVar.getRawRoot()); p != null; p = p.next()) {
        name = RT.first(s.first()).equals(RT.get(p.first(), RT.keyword(null, "id")))
            ? ((Keyword) RT.get(p.first(), RT.keyword(null, "db-key"))).getName() : name;
      }
      StringBuilder field = new StringBuilder();
      // Strings, which are the commit hashes, go in as they are, and maps go in as name,pattern,
      // one per line. The whole text is escaped once.
      if (k.equals("exclude-commits") || k.equals("architectural-components")) {
        for (ISeq e = RT.seq(v); e != null; e = e.next()) {
          field.append(e.first() instanceof String ? e.first() : RT.get(e.first(), nameKey) + "," + RT.get(e.first(), patternKey)).append('\n');
        }
        field = new StringBuilder("<textarea name=\"" + name + "\">" + esc(field) + "</textarea>");
      } else if (k.equals("temporal-coupling-filters")) {
        // An empty map is added so one blank row is offered for a new filter. Missing keys in a
        // row read as "".
        for (ISeq e = RT.seq(RT.conj((clojure.lang.IPersistentCollection) v, RT.map())); e != null; e = e.next()) {
          for (String f : new String[] {"name", "pattern-1", "pattern-2"}) {
            field.append(input("tc-filter-" + f, RT.get(e.first(), RT.keyword(null, f), "")));
          }
        }
      } else if (k.equals("code-comments-biomarker-config")) {
        List<?> patterns = (List<?>) v;
        for (Object known : knownPatterns) {
          field.append(known).append(checkbox("code-comments-known-" + known, patterns.contains(known))).append(' ');
        }
        // This also adds one extra empty input. Known patterns are skipped here because their
        // checkboxes already show them.
        for (Object p : (List<?>) RT.conj((clojure.lang.IPersistentCollection) patterns, "")) {
          field.append(knownPatterns.contains(p) ? "" : input("code-comments-pattern", p));
        }
      } else if (v instanceof Boolean || v == null || v instanceof String || v instanceof Number) {
        field.append(v instanceof Boolean ? checkbox(name, (Boolean) v) : input(name, v == null ? "" : v));
      }
      html.append(field.length() == 0 ? "" : "<p>" + k + ": " + field + "</p>\n");
    }
    for (ISeq s = RT.seq(RT.get(projectSpec, RT.keyword(null, "repositories"))); s != null; s = s.next()) {
      // The hidden repository-name and the repository-path inputs come in the same order, which is
      // how repositories-from pairs them by index.
      html.append("<p>repository ").append(esc(RT.get(s.first(), nameKey))).append(": <input type=\"hidden\" name=\"repository-name\" value=\"")
          .append(esc(RT.get(s.first(), nameKey))).append("\">").append(input("repository-path", RT.get(s.first(), RT.keyword(null, "path")))).append("</p>\n");
    }
    html.append("<button type=\"submit\">Save</button>\n</form></body></html>\n");
    return RT.map(RT.keyword(null, "status"), 400, RT.keyword(null, "headers"),
        RT.map("Content-Type", "text/html; charset=utf-8"), RT.keyword(null, "body"), html.toString());
  }

  private static String input(final String name, final Object value) {
    return "<input name=\"" + name + "\" value=\"" + esc(value) + "\">";
  }

  private static String checkbox(final String name, final boolean checked) {
    return "<input type=\"checkbox\" name=\"" + name + "\"" + (checked ? " checked" : "") + ">";
  }

  /**
   * & is replaced first, because replacing it after the others would turn &lt; into &amp;lt;.
   */
  private static String esc(final Object s) {
    return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
