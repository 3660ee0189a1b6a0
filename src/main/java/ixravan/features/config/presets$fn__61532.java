/*
 * Defines the properties multimethod unless the var already holds one.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$fn__61532 extends AFunction {
  public static final Var propertiesVar = RT.var("ixravan.features.config.presets", "properties");
  public static final Var identityFn = RT.var("clojure.core", "identity");
  public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
  public static final Keyword defaultKey = RT.keyword(null, "default");

  // (defmulti properties identity): the property vector of a settings category (a string)
  @Override
  public Object invoke() {
    // An existing MultiFn is kept, so reloading does not drop methods already registered.
    if (propertiesVar.hasRoot() && propertiesVar.getRawRoot() instanceof MultiFn) {
      return null;
    }
    // identity dispatch means the category string itself selects the method.
    propertiesVar.bindRoot(new MultiFn("properties", (IFn) identityFn.getRawRoot(), defaultKey, globalHierarchyVar));
    return propertiesVar;
  }
}
