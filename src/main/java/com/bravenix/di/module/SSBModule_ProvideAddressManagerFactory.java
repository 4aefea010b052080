/*
 * Supplies the address Manager by resolving five dependencies, Constant, SessionManager, Address,
 * Validator and AddressFactory, from their providers and passing them to the module's
 * provideAddressManager on each get call. The constructor and create only store the providers, so
 * no dependency is resolved until get runs, and nothing is cached afterwards.
 */
package com.bravenix.di.module;

import com.bravenix.service.address.Address;
import com.bravenix.service.address.Manager;
import com.bravenix.service.address.rule.AddressFactory;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAddressManagerFactory implements Factory<Manager> {
  private final SSBModule module;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Address> addressProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AddressFactory> addressFactoryProvider;

  /**
   * Every provider is stored, not invoked, so building the factory has no side effects on the
   * dependencies.
   */
  public SSBModule_ProvideAddressManagerFactory(
      SSBModule module,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Address> addressProvider,
      Provider<Validator> validatorProvider,
      Provider<AddressFactory> addressFactoryProvider) {
    this.module = module;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressProvider = addressProvider;
    this.validatorProvider = validatorProvider;
    this.addressFactoryProvider = addressFactoryProvider;
  }

  public static Factory<Manager> create(
      SSBModule module,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Address> addressProvider,
      Provider<Validator> validatorProvider,
      Provider<AddressFactory> addressFactoryProvider) {
    return new SSBModule_ProvideAddressManagerFactory(
            module,
            constantProvider,
            sessionManagerProvider,
            addressProvider,
            validatorProvider,
            addressFactoryProvider);
  }

  @Override
  public Manager get() {
    // Providers are queried left to right, Constant first and AddressFactory last, so any side
    // effects of those lookups happen in that order; each get call repeats all five lookups.
    Manager result =
        module.provideAddressManager(
            constantProvider.get(),
            sessionManagerProvider.get(),
            addressProvider.get(),
            validatorProvider.get(),
            addressFactoryProvider.get());
    // Rejects a null Manager with NullPointerException.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (Manager) result;
  }
}
