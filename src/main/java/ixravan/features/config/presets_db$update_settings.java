/*
 * Writes a settings row's label and active flag through the interned update-settings* query.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets_db$update_settings extends AFunction {
  public static final Var updateSettingsQuery = RT.var("ixravan.features.config.presets-db", "update-settings*");
  public static final Keyword labelKey = RT.keyword(null, "label");
  public static final Keyword activeKey = RT.keyword(null, "active?");
  public static final Keyword idKey = RT.keyword(null, "id");

  // Sets the label and active flag of settings id; the count updated
  @Override
  public Object invoke(final Object dbSpec, final Object settings) {
    // Only :label, :active? and :id are taken from settings, so other keys never reach the query.
    // A missing key is passed as nil.
    return ((IFn) updateSettingsQuery.getRawRoot()).invoke(dbSpec, RT.mapUniqueKeys(labelKey, RT.get(settings, labelKey),
        activeKey, RT.get(settings, activeKey), idKey, RT.get(settings, idKey)));
  }
}
