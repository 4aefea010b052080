/*
 * Assembles a DistanceRemoteRepository from a RetroWs, Constant, SessionManager and Loader, each
 * fetched from its own provider inside get() and passed to
 * SSBModule.provideDistanceRemoteRepository. Unlike the credit, destination and due repository
 * factories here, it requests no ErrorHandler. Nothing is cached, so each get() repeats the four
 * lookups and the module call, and a null return becomes a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DistanceRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDistanceRemoteRepositoryFactory
    implements Factory<DistanceRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideDistanceRemoteRepositoryFactory(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DistanceRemoteRepository get() {
    // The four provider calls run left to right before the module method; an exception in one
    // skips the rest.
    return Preconditions.checkNotNull(
        module.provideDistanceRemoteRepository(
            retroWsProvider.get(),
            constantProvider.get(),
            sessionManagerProvider.get(),
            loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistanceRemoteRepository> create(
      SSBModule module,
      Provider<RetroWs> retroWsProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Loader> loaderProvider) {
    // Forwards the four providers in constructor order.
    return new SSBModule_ProvideDistanceRemoteRepositoryFactory(
        module, retroWsProvider, constantProvider, sessionManagerProvider, loaderProvider);
  }
}
