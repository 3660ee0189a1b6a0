/*
 * Sets up the open-cover-parser namespace. It refers clojure.core, then requires clojure.data.xml,
 * clojure.java.io, xml-utils and utils, whose vars the parser functions reach through.
 */
package ixravan.features.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class open_cover_parser$loading__6812__auto____112150 extends AFunction {
  public static final Var referFn = RT.var("clojure.core", "refer");
  public static final Var requireFn = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSym = Symbol.intern(null, "clojure.core");

  // The ns form: refers clojure.core and loads data.xml, java.io, xml-utils and utils
  @Override
  public Object invoke() {
    // The loader binding stays active through both refer and require. The finally pops it even
    // when a require fails.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn) referFn.getRawRoot()).invoke(clojureCoreSym);
      return ((IFn) requireFn.getRawRoot()).invoke(Symbol.intern(null, "clojure.data.xml"),
          Symbol.intern(null, "clojure.java.io"),
          Symbol.intern(null, "ixravan.features.code-coverage.parsers.xml-utils"),
          Symbol.intern(null, "ixravan.features.code-coverage.parsers.utils"));
    } finally {
      Var.popThreadBindings();
    }
  }
}
