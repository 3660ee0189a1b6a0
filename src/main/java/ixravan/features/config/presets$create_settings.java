/*
 * Creates settings in two steps. It inserts a row with label, category and active flag, then hands
 * params plus the new id to update-settings. That call writes the property values and rewrites
 * label and flag.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$create_settings extends AFunction {
  public static final Var insertSettingsDb = RT.var("ixravan.features.config.presets-db", "insert-settings");
  public static final Var updateSettingsVar = RT.var("ixravan.features.config.presets", "update-settings");
  public static final Var paramsToBoolVar = RT.var("ixravan.features.config.presets", "params->bool");
  public static final Keyword labelKey = RT.keyword(null, "label");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword activeKey = RT.keyword(null, "active");
  public static final Keyword activePKey = RT.keyword(null, "active?");
  public static final Keyword groupIdKey = RT.keyword(null, "group_id");
  public static final Keyword idKey = RT.keyword(null, "id");

  // New settings of (:category params) in the scope (a group id, nil: global), values as update-settings writes them; the id
  @Override
  public Object invoke(final Object dbSpec, final Object scope, final Object encryptor, final Object params) {
    // :active goes through params->bool, so a missing or unchecked :active param stores false.
    Object row = RT.mapUniqueKeys(labelKey, RT.get(params, labelKey), categoryKey, RT.get(params, categoryKey),
        activePKey, ((IFn) paramsToBoolVar.getRawRoot()).invoke(RT.get(params, activeKey)));
    // Only a non-nil scope adds :group_id; a nil scope inserts the row without it.
    Object id = ((IFn) insertSettingsDb.getRawRoot()).invoke(dbSpec, scope == null ? row : RT.assoc(row, groupIdKey, scope));
    ((IFn) updateSettingsVar.getRawRoot()).invoke(dbSpec, scope, encryptor, RT.assoc(params, idKey, id));
    // The id comes from the insert, not from update-settings, which gets the same id and scope and
    // so finds the new row.
    return id;
  }
}
