/*
 * Supplies a NotificationRemoteRepository by gathering RetroWs, Constant, SessionManager,
 * ErrorHandler and Loader from their providers and handing them to SSBModule's
 * provideNotificationRemoteRepository. The module and providers are fixed once by the constructor
 * or create. Every get call resolves the providers again, calls the module method and checks the
 * result for null.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.NotificationRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideNotificationRemoteRepositoryFactory implements Factory<NotificationRemoteRepository> {
  /**
   * Module holding provideNotificationRemoteRepository; it is kept for the life of this factory
   * and called on each get.
   */
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideNotificationRemoteRepositoryFactory(SSBModule module,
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
  public NotificationRemoteRepository get() {
    // Arguments are evaluated left to right, so retroWs is resolved first and loader last. An
    // exception from any provider stops the chain before the module method runs.
    NotificationRemoteRepository provided = module.provideNotificationRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    // A null result is turned into a NullPointerException here, so consumers do not receive a null
    // repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<NotificationRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideNotificationRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
