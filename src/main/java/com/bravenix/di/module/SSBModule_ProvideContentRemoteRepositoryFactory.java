/*
 * Supplies ContentRemoteRepository instances by resolving RetroWs, Constant, SessionManager,
 * ErrorHandler and Loader from their providers and passing them in that order to the module's
 * provideContentRemoteRepository on each get call. It follows the same wiring as the address
 * repository factory but adds an ErrorHandler between SessionManager and Loader. Construction only
 * stores the providers, and get caches nothing.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ContentRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideContentRemoteRepositoryFactory
    implements Factory<ContentRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The one dependency this repository takes that the address repository does not; it is resolved
   * in get after SessionManager.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * Stores the five providers without invoking any of them.
   */
  public SSBModule_ProvideContentRemoteRepositoryFactory(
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

  /**
   * Static form of the constructor, returned as Factory<ContentRemoteRepository>.
   */
  public static Factory<ContentRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideContentRemoteRepositoryFactory(
            module,
            retroWsProvider,
            constantProvider,
            sessionManagerProvider,
            errorHandlerProvider,
            loaderProvider);
  }

  @Override
  public ContentRemoteRepository get() {
    // Lookups run left to right; a throwing provider stops the remaining lookups and the module
    // call.
    ContentRemoteRepository result =
        module.provideContentRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            errorHandlerProvider.get(),
            loaderProvider.get());
    // A null repository becomes NullPointerException with this message.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (ContentRemoteRepository) result;
  }
}
