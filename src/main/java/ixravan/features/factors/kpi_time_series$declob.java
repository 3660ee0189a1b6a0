package ixravan.features.factors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.sql.Clob;
import java.sql.SQLException;

public final class kpi_time_series$declob extends AFunction {
  public static final Var slurpFn = RT.var("clojure.core", "slurp");

  // Turn a clob into a String; anything else is returned as it is
  @Override
  public Object invoke(final Object clob) {
    // Strings and nil are returned as they are, so callers can declob any column value.
    if (!(clob instanceof Clob)) {
      return clob;
    }
    try {
      // slurp reads the whole stream into one String.
      return ((IFn) slurpFn.getRawRoot()).invoke(((Clob) clob).getCharacterStream());
    } catch (SQLException e) {
      // The SQLException is rethrown as it is, not wrapped.
      throw Util.sneakyThrow(e);
    }
  }
}
