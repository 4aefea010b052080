/*
 * Hands out the FareFactory returned by SSBModule.provideFareFactory, which takes no inputs, and
 * throws if that method yields null.
 */
package com.bravenix.di.module;

import com.bravenix.service.fare.rule.FareFactory;

import dagger.internal.Factory;

public final class SSBModule_ProvideFareFactoryFactory implements Factory<FareFactory> {
  private final SSBModule module;

  public SSBModule_ProvideFareFactoryFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public FareFactory get() {
    // This is called again on every get(), so any reuse of one instance depends on the module
    // method, not on this class.
    FareFactory provided = module.provideFareFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FareFactory> create(SSBModule module) {
    return new SSBModule_ProvideFareFactoryFactory(module);
  }
}
