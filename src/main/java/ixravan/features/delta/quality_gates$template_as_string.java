package ixravan.features.delta;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class quality_gates$template_as_string extends AFunction {
  public static final Var slurpFn = RT.var("clojure.core", "slurp");
  public static final Var resourceFn = RT.var("clojure.java.io", "resource");
  public static final String template = "ixravan/features/delta/quality_gates.md";

  // The Markdown template of the quality-gate report, with {{result}}, {{gates}} and {{causes}} to fill in
  @Override
  public Object invoke() {
    // The template is read from the classpath on every call; nothing is cached.
    return ((IFn) slurpFn.getRawRoot()).invoke(((IFn) resourceFn.getRawRoot()).invoke(template));
  }
}
