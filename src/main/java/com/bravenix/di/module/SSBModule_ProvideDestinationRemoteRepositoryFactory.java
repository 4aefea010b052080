/*
 * Assembles a DestinationRemoteRepository by pulling a RetroWs, Constant, SessionManager,
 * ErrorHandler and Loader from five providers and handing them to
 * SSBModule.provideDestinationRemoteRepository. Construction only stores the module and providers;
 * all lookups happen in get(), which repeats them on every call since no instance is cached. A
 * null from the module is rejected with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DestinationRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDestinationRemoteRepositoryFactory
    implements Factory<DestinationRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * The providers are kept as given, with no null check here; a null provider would only fail once
   * get() dereferences it.
   */
  public SSBModule_ProvideDestinationRemoteRepositoryFactory(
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
  public DestinationRemoteRepository get() {
    // Arguments are evaluated left to right, so providers are queried from retroWsProvider to
    // loaderProvider in that order, and an exception from any one skips the rest and the module
    // call.
    return Preconditions.checkNotNull(
        module.provideDestinationRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            errorHandlerProvider.get(),
            loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DestinationRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideDestinationRemoteRepositoryFactory(
        module,
        retroWsProvider,
        constantProvider,
        sessionManagerProvider,
        errorHandlerProvider,
        loaderProvider);
  }
}
