/*
 * Defines the find-uses multimethod unless the var already holds one.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class presets$fn__61524 extends AFunction {
  public static final Var findUsesVar = RT.var("ixravan.features.config.presets", "find-uses");
  public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
  public static final Keyword defaultKey = RT.keyword(null, "default");

  // (defmulti find-uses (fn [db-spec category id] category)): where settings id of a category are used
  @Override
  public Object invoke() {
    // An existing MultiFn is kept, so reloading the namespace does not drop methods already
    // registered.
    if (findUsesVar.hasRoot() && findUsesVar.getRawRoot() instanceof MultiFn) {
      return null;
    }
    // Dispatch is on the category argument, with :default as the fallback value and the global
    // hierarchy for isa? checks.
    findUsesVar.bindRoot(new MultiFn("find-uses", new AFunction() {
      @Override
      public Object invoke(final Object dbSpec, final Object category, final Object id) {
        return category;
      }
    }, defaultKey, globalHierarchyVar));
    return findUsesVar;
  }
}
