/*
 * Supplies a NonceRemoteRepository by feeding five providers' values into SSBModule's
 * provideNonceRemoteRepository. The module and providers are stored once by the constructor or
 * create. Each get call resolves all five providers again, calls the module method and checks the
 * result for null.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.NonceRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideNonceRemoteRepositoryFactory implements Factory<NonceRemoteRepository> {
  /**
   * Module that holds provideNonceRemoteRepository; it is used on every get call for the life of
   * this factory.
   */
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideNonceRemoteRepositoryFactory(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public NonceRemoteRepository get() {
    // Java's left-to-right argument evaluation fixes the provider order: retroWs, constant,
    // sessionManager, errorHandler, loader. If any one throws, the rest and the module method are
    // skipped.
    NonceRemoteRepository provided = module.provideNonceRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    // A null from the module method is reported here as a NullPointerException rather than being
    // returned to the injecting code.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, returned as a Factory.
   */
  public static Factory<NonceRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideNonceRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
