/*
 * Saves an edit of existing settings. It first rewrites the row's label and active flag. It then
 * brings each property value of the category in line with the params, deciding per key whether to
 * insert, update or delete. Only settings found in the given scope are touched.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$update_settings extends AFunction {
  public static final String presetsDbNs = "ixravan.features.config.presets-db";
  public static final Var getSettingsDb = RT.var(presetsDbNs, "get-settings");
  public static final Var updateSettingsDb = RT.var(presetsDbNs, "update-settings");
  public static final Var getSettingsKvDb = RT.var(presetsDbNs, "get-settings-kv");
  public static final Var updateSettingsKvDb = RT.var(presetsDbNs, "update-settings-kv");
  public static final Var insertSettingsKvDb = RT.var(presetsDbNs, "insert-settings-kv");
  public static final Var deleteSettingsKvDb = RT.var(presetsDbNs, "delete-settings-kv");
  public static final Var propertiesVar = RT.var("ixravan.features.config.presets", "properties");
  public static final Var paramsToBoolVar = RT.var("ixravan.features.config.presets", "params->bool");
  public static final Var typedValueVar = RT.var("ixravan.features.config.properties", "typed-value");
  public static final Keyword idKey = RT.keyword(null, "id");
  public static final Keyword settingIdKey = RT.keyword(null, "setting-id");
  public static final Keyword labelKey = RT.keyword(null, "label");
  public static final Keyword activeKey = RT.keyword(null, "active");
  public static final Keyword activePKey = RT.keyword(null, "active?");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");
  public static final Keyword secretKey = RT.keyword(null, "secret?");

  // Label, active flag and each property's value (UI param by db key) of the settings :id (or :setting-id) in the scope:
  // nil values are deleted, secrets encrypted (a blank secret keeps the stored one); the id, nil when not in the scope
  @Override
  public Object invoke(final Object dbSpec, final Object scope, final Object encryptor, final Object params) {
    // :id is preferred; :setting-id is used only when :id is absent.
    Object id = RT.get(params, idKey) != null ? RT.get(params, idKey) : RT.get(params, settingIdKey);
    // Looking the row up with the scope stops the edit of settings outside it.
    Object row = ((IFn) getSettingsDb.getRawRoot()).invoke(dbSpec, id, scope);
    if (row == null) {
      return null;
    }
    // A missing label keeps the stored one, but a missing :active param sets active? to false.
    Object label = RT.get(params, labelKey) != null ? RT.get(params, labelKey) : RT.get(row, labelKey);
    ((IFn) updateSettingsDb.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(idKey, id, labelKey, label,
        activePKey, ((IFn) paramsToBoolVar.getRawRoot()).invoke(RT.get(params, activeKey))));
    // Stored values are read once, before the loop, to choose between update, insert and delete.
    Object stored = ((IFn) getSettingsKvDb.getRawRoot()).invoke(dbSpec, id);
    for (ISeq s = RT.seq(((IFn) propertiesVar.getRawRoot()).invoke(RT.get(row, categoryKey))); s != null; s = s.next()) {
      Object p = s.first();
      Object k = RT.get(p, dbKeyKey);
      // The UI param under the property's db key is converted by typed-value.
      Object v = ((IFn) typedValueVar.getRawRoot()).invoke(p, RT.get(params, k));
      boolean secret = RT.booleanCast(RT.get(p, secretKey));
      boolean exists = RT.booleanCast(RT.contains(stored, k));
      // A nil typed value deletes a stored entry; with nothing stored there is nothing to do.
      if (v == null) {
        if (exists) {
          ((IFn) deleteSettingsKvDb.getRawRoot()).invoke(dbSpec, id, k);
        }
      } else if (!(secret && v.toString().isBlank())) {
        // Values are stored as strings, so a typed 5 becomes "5"; a secret goes through the
        // encryptor function first.
        Object value = secret ? ((IFn) encryptor).invoke(v.toString()) : v.toString();
        ((IFn) (exists ? updateSettingsKvDb : insertSettingsKvDb).getRawRoot()).invoke(dbSpec, id, k, value);
      }
    }
    // The id is returned even when no property value changed.
    return id;
  }
}
