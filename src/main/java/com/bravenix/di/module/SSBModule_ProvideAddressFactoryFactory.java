/*
 * Supplies AddressFactory instances by calling the module's no-argument provideAddressFactory on
 * every get, with no caching and no dependencies of its own.
 */
package com.bravenix.di.module;

import com.bravenix.service.address.rule.AddressFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideAddressFactoryFactory implements Factory<AddressFactory> {
  private final SSBModule module;

  public SSBModule_ProvideAddressFactoryFactory(SSBModule module) {
    this.module = module;
  }

  public static Factory<AddressFactory> create(SSBModule module) {
    return new SSBModule_ProvideAddressFactoryFactory(module);
  }

  @Override
  public AddressFactory get() {
    AddressFactory result = module.provideAddressFactory();
    // Null from the module fails fast with NullPointerException carrying this message.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressFactory) result;
  }
}
