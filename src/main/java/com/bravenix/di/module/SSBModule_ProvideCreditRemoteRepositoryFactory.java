/*
 * Assembles a CreditRemoteRepository from five collaborators, a RetroWs, Constant, SessionManager,
 * ErrorHandler and Loader, by fetching each from its own provider and passing them to
 * SSBModule.provideCreditRemoteRepository. The providers are stored at construction and only read
 * inside get(), so building the factory triggers no dependency lookups. Each get() resolves all
 * five again and calls the module anew; a null return becomes a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.CreditRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideCreditRemoteRepositoryFactory
    implements Factory<CreditRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideCreditRemoteRepositoryFactory(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public CreditRemoteRepository get() {
    // Java evaluates the five provider calls left to right, so retroWsProvider is resolved first
    // and loaderProvider last; if one throws, the later ones and the module method are not
    // reached.
    return Preconditions.checkNotNull(
        module.provideCreditRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            errorHandlerProvider.get(),
            loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static Factory<CreditRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideCreditRemoteRepositoryFactory(
        module,
        retroWsProvider,
        constantProvider,
        sessionManagerProvider,
        errorHandlerProvider,
        loaderProvider);
  }
}
