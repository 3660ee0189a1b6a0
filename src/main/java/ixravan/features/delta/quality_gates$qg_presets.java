/*
 * Looks up the id of the scope's quality-gate settings, then loads those settings and returns
 * their :values map.
 */
package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$qg_presets extends AFunction {
  public static final Var qgSettingsIdVar = RT.var("ixravan.features.delta.quality-gates", "qg-settings-id");
  public static final Var getSettingsVar = RT.var("ixravan.features.config.presets", "get-settings");

  // {gate flag} of the scope's active quality-gate settings, nil when there are none
  @Override
  public Object invoke(final Object dbSpec, final Object scope) {
    Object id = ((IFn) qgSettingsIdVar.getRawRoot()).invoke(dbSpec, scope);
    // A nil id short-circuits, so get-settings is only called with an id that was found. Settings
    // without :values also give nil.
    return id == null ? null
        : RT.get(((IFn) getSettingsVar.getRawRoot()).invoke(dbSpec, id, scope), RT.keyword(null, "values"));
  }
}
