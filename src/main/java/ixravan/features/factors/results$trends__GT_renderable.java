/*
 * Cuts each of the four factor trends to the beginning..end window and hands it to that factor's
 * renderer, returning a map keyed by factor. Both bounds are turned into date strings once with
 * date->string and compared with each sample's :date. The fast code-health trend goes to the
 * code-health renderer uncut, beside the cut code-health trend.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class results$trends__GT_renderable extends AFunction {
  public static final String ns = "ixravan.features.factors.results";
  public static final Var codeHealthTrendToRenderableVar = RT.var(ns, "code-health-trend->renderable");
  public static final Var deliveryTrendToRenderableVar = RT.var(ns, "delivery-trend->renderable");
  public static final Var knowledgeTrendToRenderableVar = RT.var(ns, "knowledge-trend->renderable");
  public static final Var tcaTrendToRenderableVar = RT.var(ns, "tca-trend->renderable");
  public static final Var dateToStringVar = RT.var("ixravan.features.factors.kpi-time-series", "date->string");
  public static final Keyword codeHealthKey = RT.keyword(null, "code-health");
  public static final Keyword deliveryPerformanceKey = RT.keyword(null, "delivery-performance");
  public static final Keyword knowledgeDistributionKey = RT.keyword(null, "knowledge-distribution");
  public static final Keyword teamCodeAlignmentKey = RT.keyword(null, "team-code-alignment");

  // Applies the rendering functions to the trends (from the database or the files), cut to beginning..end
  @Override
  public Object invoke(final Object trends, final Object beginning, final Object end, final Object trailingSample) {
    IFn dateToString = (IFn) dateToStringVar.getRawRoot();
    Object from = dateToString.invoke(beginning);
    Object to = dateToString.invoke(end);
    // booleanCast treats nil and false as false and any other value as true.
    boolean trailing = RT.booleanCast(trailingSample);
    // A factor missing from trends passes nil to window, which yields an empty vector.
    return RT.mapUniqueKeys(
        codeHealthKey, ((IFn) codeHealthTrendToRenderableVar.getRawRoot()).invoke(
            RT.get(trends, RT.keyword(null, "code-health-fast-trend")), window(RT.get(trends, codeHealthKey), from, to, trailing)),
        deliveryPerformanceKey, ((IFn) deliveryTrendToRenderableVar.getRawRoot()).invoke(
            window(RT.get(trends, deliveryPerformanceKey), from, to, trailing)),
        knowledgeDistributionKey, ((IFn) knowledgeTrendToRenderableVar.getRawRoot()).invoke(
            window(RT.get(trends, knowledgeDistributionKey), from, to, trailing)),
        teamCodeAlignmentKey, ((IFn) tcaTrendToRenderableVar.getRawRoot()).invoke(
            window(RT.get(trends, teamCodeAlignmentKey), from, to, trailing)));
  }

  // The samples dated from..to ("yyyy-MM-dd"), after the last one before from when trailing
  private static Object window(final Object trend, final Object from, final Object to, final boolean trailing) {
    Object before = null;
    PersistentVector inside = PersistentVector.EMPTY;
    // Samples are visited in sequence order, so before ends up as the last earlier-than-from
    // sample seen; samples after to are skipped, but the loop goes on.
    for (ISeq s = RT.seq(trend); s != null; s = s.next()) {
      Object date = RT.get(s.first(), RT.keyword(null, "date"));
      if (Util.compare(date, from) < 0) {
        before = s.first();
      } else if (Util.compare(date, to) <= 0) {
        inside = inside.cons(s.first());
      }
    }
    // With samples dated d1<d2<d3, from between d1 and d2, and to at d3, this yields [d2 d3], or
    // the seq (d1 d2 d3) when trailing; an empty window with an earlier sample and trailing set
    // gives a one-element seq.
    return trailing && before != null ? RT.cons(before, RT.seq(inside)) : inside;
  }
}
