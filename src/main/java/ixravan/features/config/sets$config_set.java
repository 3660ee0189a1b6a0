package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class sets$config_set extends AFunction {
  public static final Keyword metadataKey = RT.keyword(null, "metadata");
  public static final Keyword dataKey = RT.keyword(null, "data");
  public static final Keyword propertiesKey = RT.keyword(null, "properties");
  public static final Keyword stateKey = RT.keyword(null, "state");

  // A config set: typed data (by property id), its properties, what it is (metadata) and UI state
  @Override
  public Object invoke(final Object metadata, final Object data, final Object properties, final Object state) {
    return RT.mapUniqueKeys(metadataKey, metadata, dataKey, data, propertiesKey, properties, stateKey, state);
  }
}
