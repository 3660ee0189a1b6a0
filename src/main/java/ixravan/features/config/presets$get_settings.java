/*
 * Reads one settings row in a scope and attaches its property values. The category picks the
 * property list through the properties multimethod. The stored key/value rows are then turned into
 * typed values.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$get_settings extends AFunction {
  public static final Var getSettingsDb = RT.var("ixravan.features.config.presets-db", "get-settings");
  public static final Var getSettingsKvDb = RT.var("ixravan.features.config.presets-db", "get-settings-kv");
  public static final Var propertiesVar = RT.var("ixravan.features.config.presets", "properties");
  public static final Var typedConfigVar = RT.var("ixravan.features.config.properties", "typed-config");
  public static final Keyword categoryKey = RT.keyword(null, "category");
  public static final Keyword valuesKey = RT.keyword(null, "values");
  public static final Keyword dbKeyKey = RT.keyword(null, "db-key");

  // The settings row with :values, its typed values by property id (secrets as stored); nil outside the scope
  @Override
  public Object invoke(final Object dbSpec, final Object id, final Object scope) {
    Object row = ((IFn) getSettingsDb.getRawRoot()).invoke(dbSpec, id, scope);
    // No row means the id does not exist in that scope; nothing else is read then.
    if (row == null) {
      return null;
    }
    Object properties = ((IFn) propertiesVar.getRawRoot()).invoke(RT.get(row, categoryKey));
    Object kv = ((IFn) getSettingsKvDb.getRawRoot()).invoke(dbSpec, id);
    // typed-config matches stored values by each property's :db-key.
    return RT.assoc(row, valuesKey, ((IFn) typedConfigVar.getRawRoot()).invoke(properties, kv, dbKeyKey));
  }
}
