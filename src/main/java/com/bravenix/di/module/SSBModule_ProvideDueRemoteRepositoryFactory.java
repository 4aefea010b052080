/*
 * Assembles a DueRemoteRepository from a RetroWs, Constant, SessionManager, ErrorHandler and
 * Loader, each taken from its own provider during get() and passed to
 * SSBModule.provideDueRemoteRepository. The constructor and create only store references, so no
 * dependency is resolved until get() runs. Every get() resolves all five again and calls the
 * module once more, rejecting a null return with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DueRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDueRemoteRepositoryFactory
    implements Factory<DueRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideDueRemoteRepositoryFactory(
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
  public DueRemoteRepository get() {
    // Provider calls are evaluated left to right, from retroWsProvider to loaderProvider; an
    // exception in any one leaves the later providers and the module method uncalled.
    return Preconditions.checkNotNull(
        module.provideDueRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            errorHandlerProvider.get(),
            loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the providers in constructor order and returns the factory typed only as Factory.
   */
  public static Factory<DueRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideDueRemoteRepositoryFactory(
        module,
        retroWsProvider,
        constantProvider,
        sessionManagerProvider,
        errorHandlerProvider,
        loaderProvider);
  }
}
