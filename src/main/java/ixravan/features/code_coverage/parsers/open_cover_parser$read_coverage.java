/*
 * Opens the report with clojure.java.io/reader, parses it with read-coverage*, and closes the
 * reader before returning.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Reader;

public final class open_cover_parser$read_coverage extends AFunction {
  public static final Var readerFn = RT.var("clojure.java.io", "reader");
  public static final Var doallFn = RT.var("clojure.core", "doall");
  public static final Var readCoverageStarVar = RT.var("ixravan.features.code-coverage.parsers.open-cover-parser", "read-coverage*");

  // Reads the coverage report f (anything clojure.java.io/reader takes)
  @Override
  public Object invoke(final Object f) {
    try (Reader reader = (Reader) ((IFn) readerFn.getRawRoot()).invoke(f)) {
      // doall forces the lazy result while the reader is still open; an unrealized sequence would
      // be parsed after the reader is closed.
      return ((IFn) doallFn.getRawRoot()).invoke(((IFn) readCoverageStarVar.getRawRoot()).invoke(reader));
    } catch (IOException e) {
      // An IOException, including one thrown by close, is rethrown unwrapped.
      throw Util.sneakyThrow(e);
    }
  }
}
