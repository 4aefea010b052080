/*
 * Supplies a LogoutRemoteRepository by collecting RetroWs, Constant, SessionManager, ErrorHandler
 * and Loader from their providers and passing them to SSBModule's provideLogoutRemoteRepository.
 * The module and providers are fixed at construction. Each get call resolves the providers again
 * and then invokes the module method, and the null check guards the result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.LogoutRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLogoutRemoteRepositoryFactory implements Factory<LogoutRemoteRepository> {
  /**
   * Module that owns the provideLogoutRemoteRepository method; it is held for the life of this
   * factory and used on every get.
   */
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideLogoutRemoteRepositoryFactory(SSBModule module,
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
  public LogoutRemoteRepository get() {
    // Arguments are evaluated left to right, so the providers are called from retroWs through
    // loader in that order. An exception from any one of them means the module method is never
    // called.
    LogoutRemoteRepository provided = module.provideLogoutRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    // A null result triggers a NullPointerException here, so a consumer is not given an unusable
    // repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<LogoutRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideLogoutRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
