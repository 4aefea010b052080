/*
 * Builds a TokenRemoteRepository on demand for Dagger. Either create or the constructor binds an
 * SSBModule and five Providers. On each get(), one RetroWs, Constant, SessionManager, ErrorHandler
 * and Loader are pulled from those providers and passed to the module's
 * provideTokenRemoteRepository. Nothing is stored between calls, so each get() asks every provider
 * and the module afresh, and the result is checked to be non-null before it is returned.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.TokenRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTokenRemoteRepositoryFactory implements Factory<TokenRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * Stores the module and providers exactly as given without checking them; a null module or
     * provider shows up only as a NullPointerException once get() runs.
     */
    public SSBModule_ProvideTokenRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider,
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

    public static Factory<TokenRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider,
                                                  Provider<Constant> constantProvider,
                                                  Provider<SessionManager> sessionManagerProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideTokenRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public TokenRemoteRepository get() {
        // Java evaluates these arguments left to right, so the providers are asked in parameter
        // order. If one throws, the later providers and provideTokenRemoteRepository are never
        // called.
        TokenRemoteRepository result = module.provideTokenRemoteRepository(retroWsProvider.get(),
                constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(),
                loaderProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
