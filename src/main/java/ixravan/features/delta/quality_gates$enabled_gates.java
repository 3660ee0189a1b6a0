package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$enabled_gates extends AFunction {
  public static final Var enabledGatesStarVar = RT.var("ixravan.features.delta.quality-gates", "enabled-gates*");
  public static final Var qgPresetsVar = RT.var("ixravan.features.delta.quality-gates", "qg-presets");

  // The enabled gates of the project props, with the quality-gate settings stored at scope as the global ones
  @Override
  public Object invoke(final Object dbSpec, final Object props, final Object scope) {
    // The presets stored at the scope are read on every call; the props choose which preset
    // applies, and enabled-gates* does the choosing.
    return ((IFn) enabledGatesStarVar.getRawRoot()).invoke(props, ((IFn) qgPresetsVar.getRawRoot()).invoke(dbSpec, scope));
  }
}
