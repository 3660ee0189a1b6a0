/*
 * Appends the properties shared by every cloud provider to one provider's property collection.
 */
package ixravan.features.config;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_config$fn__57721 extends AFunction {
  public static final Var intoFn = RT.var("clojure.core", "into");
  public static final Var cloudAllProvidersPropertiesVar = RT.var("ixravan.features.config.pr-config", "cloud-all-providers-properties");

  // A cloud provider's properties followed by those every cloud provider has
  @Override
  public Object invoke(final Object providerProperties) {
    // into keeps the type of providerProperties; the shared list is read from the var root at each
    // call.
    return ((IFn) intoFn.getRawRoot()).invoke(providerProperties, cloudAllProvidersPropertiesVar.getRawRoot());
  }
}
