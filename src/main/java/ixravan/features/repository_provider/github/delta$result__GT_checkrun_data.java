package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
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
//    :result-url        "<link to the full result>"
//    :new-file-threshold 9.0                   ; the code health a new file needs (the new code gate)}
//   finding: {:file "src/a.clj" :category "Complex Method" :gate :qg-critical-health-rules? :description "..." (optional)
//             :locations [{:function "f" :start-line 3 :end-line 9}]}
public final class delta$result__GT_checkrun_data extends AFunction {
  public static final Var annotationsVar = RT.var("ixravan.features.repository-provider.github.delta", "annotations");
  public static final Var trimBodyVar = RT.var("ixravan.features.repository-provider.github.delta", "trim-body");
  public static final String qg = "ixravan.features.delta.quality-gates";
  public static final Var templateAsStringVar = RT.var(qg, "template-as-string");
  public static final Var statusVar = RT.var(qg, "status");
  public static final Var descriptionVar = RT.var(qg, "description");
  public static final Var causePrintedVar = RT.var(qg, "cause-printed");
  public static final Var ccCodeownersToNotifyVar = RT.var(qg, "cc-codeowners-to-notify");
  public static final Var joinFn = RT.var("clojure.string", "join");
  public static final Var constantlyFn = RT.var("clojure.core", "constantly");
  public static final Keyword fileKey = RT.keyword(null, "file");
  public static final Keyword locationsKey = RT.keyword(null, "locations");
  public static final Keyword startLineKey = RT.keyword(null, "start-line");
  public static final Keyword endLineKey = RT.keyword(null, "end-line");
  public static final Keyword qgSummaryKey = RT.keyword(null, "qg-summary");
  public static final Keyword fileResultsKey = RT.keyword(null, "file-results");
  public static final Keyword failedKey = RT.keyword(null, "failed");
  public static final Keyword suppressedKey = RT.keyword(null, "suppressed");
  public static final Keyword disabledKey = RT.keyword(null, "disabled");
  public static final Keyword gateKey = RT.keyword(null, "gate");
  public static final Keyword statusKey = RT.keyword(null, "status");
  public static final Keyword activeKey = RT.keyword(null, "active?");
  public static final Keyword causesKey = RT.keyword(null, "causes");
  public static final Keyword resultUrlKey = RT.keyword(null, "result-url");
  public static final Keyword newFileThresholdKey = RT.keyword(null, "new-file-threshold");
  /**
   * Annotates only the first location of a finding. A finding without locations yields nil.
   */
  public static final IFn locator = new AFunction() {
    @Override
    public Object invoke(final Object finding) {
      Object location = RT.first(RT.get(finding, locationsKey));
      return location == null ? null : RT.mapUniqueKeys(RT.keyword(null, "path"), RT.get(finding, fileKey),
          startLineKey, RT.get(location, startLineKey), endLineKey, RT.get(location, endLineKey));
    }
  };

  /**
   * Keywords print without the colon: :failed becomes "failed". Anything else uses String.valueOf,
   * so nil becomes "null".
   */
  static String text(final Object x) {
    return x instanceof Named ? ((Named) x).getName() : String.valueOf(x);
  }

  // Completed check-run data: the quality-gates template filled with the result (status), the active gates' descriptions
  // and the failing files (cause-printed, linked to the result) with code owners to notify; failure if a gate failed;
  // annotations if asked or the review failed
  @Override
  public Object invoke(final Object providerRef, final Object prPresentable, final Object reviewErrors) {
    final Object resultUrl = RT.get(prPresentable, resultUrlKey);
    // cause-printed gets two link functions. Both ignore their argument and point to the one
    // result URL.
    Object link = ((IFn) constantlyFn.getRawRoot()).invoke(resultUrl);
    IFn description = (IFn) descriptionVar.getRawRoot();
    Object threshold = RT.get(prPresentable, newFileThresholdKey);
    StringBuilder gates = new StringBuilder();
    StringBuilder causes = new StringBuilder();
    PersistentVector failing = PersistentVector.EMPTY;
    boolean suppressed = false;
    // disabled starts true and stays true only if every active gate is disabled. With no active
    // gates it remains true, while suppressed stays false.
    boolean disabled = true;
    for (ISeq s = RT.seq(RT.get(prPresentable, qgSummaryKey)); s != null; s = s.next()) {
      Object status = RT.get(s.first(), statusKey);
      // Inactive gates appear nowhere: they are not listed, do not affect the flags and never add
      // causes.
      if (!RT.booleanCast(RT.get(s.first(), activeKey))) {
        continue;
      }
      Object line = description.invoke(s.first(), threshold);
      gates.append("- **").append(text(status)).append("** ").append(line).append('\n');
      suppressed |= suppressedKey.equals(status);
      disabled &= disabledKey.equals(status);
      // Each failed gate gets its description in bold, then one printed cause per line, then a
      // blank line.
      if (failedKey.equals(status)) {
        causes.append("**").append(line).append("**\n\n");
        for (ISeq c = RT.seq(RT.get(s.first(), causesKey)); c != null; c = c.next()) {
          // Every cause of every failed gate is collected here. The conclusion below is failure
          // only when at least one cause was collected.
          failing = failing.cons(c.first());
          causes.append(((IFn) causePrintedVar.getRawRoot()).invoke(c.first(), RT.get(s.first(), gateKey), link, link)).append('\n');
        }
        causes.append('\n');
      }
    }
    Object owners = ((IFn) ccCodeownersToNotifyVar.getRawRoot()).invoke(RT.get(prPresentable, fileResultsKey));
    // The owners line appears only when there is someone to notify.
    if (RT.count(owners) > 0) {
      causes.append("Code owners to notify: ").append(((IFn) joinFn.getRawRoot()).invoke(" ", owners)).append('\n');
    }
    // The overall result word comes from the collected causes and the two flags. It is used both
    // in the template and in the title.
    String result = text(((IFn) statusVar.getRawRoot()).invoke(failing, suppressed, disabled));
    // replace swaps every occurrence of each placeholder. The blocks are trimmed so no stray
    // leading or trailing blank lines reach the text.
    StringBuilder md = new StringBuilder(((String) ((IFn) templateAsStringVar.getRawRoot()).invoke())
        .replace("{{result}}", result).replace("{{gates}}", gates.toString().trim()).replace("{{causes}}", causes.toString().trim()));
    // A review error forces annotations so findings that could not be posted as comments still
    // show on the check run.
    boolean annotate = RT.booleanCast(reviewErrors)
        || "annotations".equals(RT.get(RT.get(providerRef, RT.keyword(null, "result-options")), RT.keyword(null, "file-comments")));
    if (RT.booleanCast(reviewErrors)) {
      md.append("\n_Some findings could not be posted as review comments: they are annotated here instead._\n");
    }
    Object output = RT.mapUniqueKeys(
        RT.keyword(null, "title"), "Quality Gates: " + result,
        RT.keyword(null, "summary"), ((IFn) trimBodyVar.getRawRoot()).invoke(md.toString()),
        RT.keyword(null, "annotations"), annotate ? ((IFn) annotationsVar.getRawRoot()).invoke(prPresentable, locator) : RT.vector());
    // completed_at is ISO 8601 UTC ending in Z, with fractions of a second cut off.
    return RT.mapUniqueKeys(RT.keyword(null, "status"), "completed",
        RT.keyword(null, "conclusion"), failing.count() == 0 ? "success" : "failure",
        RT.keyword(null, "completed_at"), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
        RT.keyword(null, "details_url"), resultUrl,
        RT.keyword(null, "output"), output);
  }
}
