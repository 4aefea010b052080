/*
 * Builds a TrackingRemoteRepository for Dagger from five dependencies: RetroWs, Constant,
 * SessionManager, ErrorHandler and Loader, each reached through its own Provider. Either create or
 * the constructor only records the module and those providers. Every get() resolves all five and
 * calls the module's provideTrackingRemoteRepository with them in that order. Because the factory
 * caches nothing, repeated get() calls reach the providers and the module each time, and any null
 * result is turned into an exception instead of being returned.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.TrackingRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTrackingRemoteRepositoryFactory implements Factory<TrackingRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * No argument is validated; passing a null module or provider is accepted here and fails with
     * a NullPointerException only when get() dereferences it.
     */
    public SSBModule_ProvideTrackingRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider,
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

    public static Factory<TrackingRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider,
                                                     Provider<Constant> constantProvider,
                                                     Provider<SessionManager> sessionManagerProvider,
                                                     Provider<ErrorHandler> errorHandlerProvider,
                                                     Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideTrackingRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public TrackingRemoteRepository get() {
        // Arguments resolve left to right, so a provider that throws stops every provider after
        // it, and provideTrackingRemoteRepository is then never reached.
        TrackingRemoteRepository result = module.provideTrackingRemoteRepository(retroWsProvider.get(),
                constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(),
                loaderProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
