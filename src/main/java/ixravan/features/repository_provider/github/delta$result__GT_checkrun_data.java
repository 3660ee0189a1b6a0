package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

// The delta result presentable (pr-presentable): what the delta engine reports for a pull request.
//   {:file-results      [file result ...]      ; as quality-gates reads them (its qg-summary header):
//                        {:file "src/a.clj" :old-score 9.5 :new-score 8.2   (:old-score nil: a new file)
//                         :review [finding ...] :failed-gates #{gate ...} :disabled-gates #{gate ...} :code-owners [..]}
//    :filtered-findings [finding ...]          ; the review findings to report, suppressions out, each with its :file
//    :qg-summary        [{:gate :status :active? :causes} ...]   ; quality-gates/qg-summary of the file results, as data;
//                                              ; :status one of :failed :suppressed :disabled :passed
//    :result-url        "<link to the full result>"}
//   finding: {:file "src/a.clj" :category "Complex Method" :gate :qg-critical-health-rules? :description "..." (optional)
//             :locations [{:function "f" :start-line 3 :end-line 9}]}
public final class delta$result__GT_checkrun_data extends AFunction {
  public static final Var annotationsVar = (Var) RT.var("ixravan.features.repository-provider.github.delta", "annotations");
  public static final Var trimBodyVar = (Var) RT.var("ixravan.features.repository-provider.github.delta", "trim-body");
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword locationsKey = RT.keyword(null, "locations");
  public static final Keyword startLineKey = RT.keyword(null, "start-line");
  public static final Keyword endLineKey = RT.keyword(null, "end-line");
  public static final Keyword functionKey = RT.keyword(null, "function");
  public static final Keyword qgSummaryKey = RT.keyword(null, "qg-summary");
  public static final Keyword fileResultsKey = RT.keyword(null, "file-results");
  public static final Keyword filteredFindingsKey = RT.keyword(null, "filtered-findings");
  public static final Keyword descriptionKey = RT.keyword(null, "description");
  public static final Keyword failedKey = RT.keyword(null, "failed");
  public static final IFn locator = new AFunction() {
    @Override
    public Object invoke(final Object finding) {
      Object location = RT.first(RT.get(finding, locationsKey));
      return location == null ? null : RT.mapUniqueKeys(RT.keyword(null, "path"), RT.get(finding, fileKey),
          startLineKey, RT.get(location, startLineKey), endLineKey, RT.get(location, endLineKey));
    }
  };

  static String text(final Object x) {
    return x instanceof Named ? ((Named) x).getName() : String.valueOf(x);
  }

  // Completed check-run data: failure if a gate failed; Markdown of gates, code health, findings; annotations if asked or review failed
  @Override
  public Object invoke(final Object providerRef, final Object prPresentable, final Object reviewErrors) {
    StringBuilder failed = new StringBuilder();
    StringBuilder md = new StringBuilder("### Quality gates\n\n| Gate | Status |\n|---|---|\n");
    for (ISeq s = RT.seq(RT.get(prPresentable, qgSummaryKey)); s != null; s = s.next()) {
      Object gate = RT.get(s.first(), RT.keyword(null, "gate"));
      Object status = RT.get(s.first(), RT.keyword(null, "status"));
      if (RT.booleanCast(RT.get(s.first(), RT.keyword(null, "active?")))) {
        md.append("| ").append(text(gate)).append(" | ").append(text(status)).append(" |\n");
      }
      if (failedKey.equals(status)) {
        failed.append(failed.length() == 0 ? "" : ", ").append(text(gate));
      }
    }
    md.append("\n### Code health\n\n| File | Before | After |\n|---|---|---|\n");
    for (ISeq s = RT.seq(RT.get(prPresentable, fileResultsKey)); s != null; s = s.next()) {
      Object old = RT.get(s.first(), RT.keyword(null, "old-score"));
      md.append("| `").append(RT.get(s.first(), fileKey)).append("` | ").append(old == null ? "new" : old)
          .append(" | ").append(RT.get(s.first(), RT.keyword(null, "new-score"))).append(" |\n");
    }
    Object findings = RT.get(prPresentable, filteredFindingsKey);
    md.append("\n### Findings (").append(RT.count(findings)).append(")\n\n");
    for (ISeq s = RT.seq(findings); s != null; s = s.next()) {
      Object function = RT.get(RT.first(RT.get(s.first(), locationsKey)), functionKey);
      md.append("- `").append(RT.get(s.first(), fileKey)).append("` **").append(RT.get(s.first(), RT.keyword(null, "category")))
          .append("**").append(function == null ? "" : " in `" + function + "`")
          .append(RT.get(s.first(), descriptionKey) == null ? "" : ": " + RT.get(s.first(), descriptionKey)).append('\n');
    }
    boolean annotate = RT.booleanCast(reviewErrors)
        || "annotations".equals(RT.get(RT.get(providerRef, RT.keyword(null, "result-options")), RT.keyword(null, "file-comments")));
    if (RT.booleanCast(reviewErrors)) {
      md.append("\n_Some findings could not be posted as review comments: they are annotated here instead._\n");
    }
    Object output = RT.mapUniqueKeys(
        RT.keyword(null, "title"), failed.length() == 0 ? "Quality gates passed" : "Quality gates failed: " + failed,
        RT.keyword(null, "summary"), ((IFn) trimBodyVar.getRawRoot()).invoke(md.toString()),
        RT.keyword(null, "annotations"), annotate ? ((IFn) annotationsVar.getRawRoot()).invoke(prPresentable, locator) : RT.vector());
    return RT.mapUniqueKeys(RT.keyword(null, "status"), "completed",
        RT.keyword(null, "conclusion"), failed.length() == 0 ? "success" : "failure",
        RT.keyword(null, "completed_at"), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
        RT.keyword(null, "details_url"), RT.get(prPresentable, RT.keyword(null, "result-url")),
        RT.keyword(null, "output"), output);
  }
}
