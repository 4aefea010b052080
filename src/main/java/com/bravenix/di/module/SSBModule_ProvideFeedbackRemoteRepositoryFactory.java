/*
 * Assembles a FeedbackRemoteRepository from five providers: a RetroWs, a Constant, a
 * SessionManager, an ErrorHandler and a Loader. It passes what they return to
 * SSBModule.provideFeedbackRemoteRepository. The providers are stored at construction and only
 * resolved when get() runs, and each get() resolves them again and calls the module again. A null
 * repository stops injection with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.FeedbackRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideFeedbackRemoteRepositoryFactory implements Factory<FeedbackRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideFeedbackRemoteRepositoryFactory(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public FeedbackRemoteRepository get() {
    // Arguments are resolved in the written order, RetroWs first and Loader last. If one provider
    // throws, the rest are never asked and no repository is built.
    FeedbackRemoteRepository provided = module.provideFeedbackRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * A static construction path with the constructor's parameter list; it calls no provider itself.
   */
  public static Factory<FeedbackRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideFeedbackRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
