/*
 * Supplies a LoginRemoteRepository on request by gathering five dependencies from their providers
 * and passing them to SSBModule's provideLoginRemoteRepository. The constructor or create stores
 * the module and providers once. Each later get call asks every provider again, calls the module
 * method and rejects a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.LoginRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLoginRemoteRepositoryFactory implements Factory<LoginRemoteRepository> {
  /**
   * Module whose provideLoginRemoteRepository builds the value; kept for the life of this factory
   * and used on every get.
   */
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideLoginRemoteRepositoryFactory(SSBModule module,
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
  public LoginRemoteRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order retroWs,
    // constant, sessionManager, errorHandler, loader. If one of them throws, the later ones and
    // the module method are not reached.
    LoginRemoteRepository provided = module.provideLoginRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the code that injected the repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, typed as Factory so callers see only the interface.
   */
  public static Factory<LoginRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideLoginRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
