/*
 * Builds a TripsRemoteRepository for Dagger. Either create or the constructor binds an SSBModule
 * with providers for RetroWs, Constant, SessionManager, ErrorHandler and Loader. On each get(),
 * one value is pulled from every provider and the five values go to the module's
 * provideTripsRemoteRepository. No state is shared across calls beyond the stored references, so
 * each request resolves the providers and invokes the module again, and a null repository is
 * refused with an exception.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.TripsRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTripsRemoteRepositoryFactory implements Factory<TripsRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * References are stored unchecked; a null module or provider is only detected as a
     * NullPointerException during a later get().
     */
    public SSBModule_ProvideTripsRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider,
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

    public static Factory<TripsRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider,
                                                  Provider<Constant> constantProvider,
                                                  Provider<SessionManager> sessionManagerProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideTripsRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public TripsRemoteRepository get() {
        // Providers are invoked in parameter order because Java evaluates arguments left to right.
        // An exception from one skips the remaining providers and the module call.
        TripsRemoteRepository result = module.provideTripsRemoteRepository(retroWsProvider.get(),
                constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(),
                loaderProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
