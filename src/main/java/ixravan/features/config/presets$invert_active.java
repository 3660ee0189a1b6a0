/*
 * Flips the stored active flag of a settings row and writes the row back.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$invert_active extends AFunction {
  public static final Var getSettingsDb = RT.var("ixravan.features.config.presets-db", "get-settings");
  public static final Var updateSettingsDb = RT.var("ixravan.features.config.presets-db", "update-settings");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword labelKey = RT.keyword(null, "label");
  public static final Keyword activePKey = RT.keyword(null, "active?");

  // Toggles the active flag of settings id; the new flag, nil when there are no such settings
  @Override
  public Object invoke(final Object dbSpec, final Object id) {
    // Looked up with a nil scope.
    Object row = ((IFn) getSettingsDb.getRawRoot()).invoke(dbSpec, id, null);
    if (row == null) {
      return null;
    }
    // booleanCast treats a missing or nil flag as false, so such settings become active.
    Boolean active = !RT.booleanCast(RT.get(row, activePKey));
    ((IFn) updateSettingsDb.getRawRoot()).invoke(dbSpec, RT.assoc(row, activePKey, active));
    // The flag is returned only after the update call has run.
    return active;
  }
}
