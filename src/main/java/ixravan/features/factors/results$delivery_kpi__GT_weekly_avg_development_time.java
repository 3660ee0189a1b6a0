/*
 * Extracts a delivery sample's weekly development time as a {:date :value} map.
 */
package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class results$delivery_kpi__GT_weekly_avg_development_time extends AFunction {
  public static final Var getInFn = RT.var("clojure.core", "get-in");
  public static final Keyword dateKey = RT.keyword(null, "date");
  /**
   * The lookup path is [:kpis :week :development-time].
   */
  public static final Object weekDevelopmentTimePath = RT.vector(RT.keyword(null, "kpis"), RT.keyword(null, "week"),
      RT.keyword(null, "development-time"));

  // {:date :value} of a delivery sample's average development time over its week
  @Override
  public Object invoke(final Object deliveryPerformance) {
    // Both keys are always present. A missing :date or a broken path gives nil for that value.
    return RT.mapUniqueKeys(dateKey, RT.get(deliveryPerformance, dateKey), RT.keyword(null, "value"),
        ((IFn) getInFn.getRawRoot()).invoke(deliveryPerformance, weekDevelopmentTimePath));
  }
}
