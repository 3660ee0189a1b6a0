package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class properties$file_string extends AFunction {
  public static final Keyword typeKey = RT.keyword(null, "type");
  public static final Keyword fileStringType = RT.keyword(null, "file-string");
  public static final Keyword secretKey = RT.keyword(null, "secret?");

  // A string uploaded as a file's content (a key file), stored encrypted when secret?
  @Override
  public Object invoke(final Object secret) {
    return RT.mapUniqueKeys(typeKey, fileStringType, secretKey, RT.booleanCast(secret));
  }
}
