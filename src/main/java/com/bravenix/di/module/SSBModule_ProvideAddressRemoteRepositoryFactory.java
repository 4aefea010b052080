/*
 * Supplies AddressRemoteRepository instances by pulling a RetroWs, Constant, SessionManager and
 * Loader from their providers and passing them, in that order, to the module's
 * provideAddressRemoteRepository each time get runs. Construction only records the providers; the
 * lookups are deferred to get, and no result is cached.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.AddressRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAddressRemoteRepositoryFactory implements Factory<AddressRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * Stores the four providers without calling them, so dependency construction waits until get.
   */
  public SSBModule_ProvideAddressRemoteRepositoryFactory(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static Factory<AddressRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideAddressRemoteRepositoryFactory(
            module, retroWsProvider, constantProvider, sessionManagerProvider, loaderProvider);
  }

  @Override
  public AddressRemoteRepository get() {
    // A failure inside any provider's get propagates out before the module method is reached, and
    // the providers after it in the list are then not queried.
    AddressRemoteRepository result =
        module.provideAddressRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            loaderProvider.get());
    // Turns a null repository into a NullPointerException with this message.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressRemoteRepository) result;
  }
}
