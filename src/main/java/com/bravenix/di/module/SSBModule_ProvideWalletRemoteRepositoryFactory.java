/*
 * Builds a WalletRemoteRepository from five collaborators: a RetroWs, a Constant, a
 * SessionManager, an ErrorHandler and a Loader. Each collaborator comes from its own provider, and
 * all five go to SSBModule.provideWalletRemoteRepository. The factory holds only the module and
 * the providers, never a built repository, so each get() call produces whatever the module method
 * returns for that call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.WalletRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideWalletRemoteRepositoryFactory implements Factory<WalletRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * The parameter order here must match both create() and the argument order in get(); swapping
   * two providers of the same generic type would still compile but feed the wrong object.
   */
  public SSBModule_ProvideWalletRemoteRepositoryFactory(SSBModule module,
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
  public WalletRemoteRepository get() {
    // The providers are called in argument order, RetroWs through Loader, before the module method
    // runs; a null return is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideWalletRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideWalletRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
