/*
 * Supplies the SupportRemoteRepository. Each get() resolves RetroWs, Constant, SessionManager,
 * ErrorHandler and Loader from five providers and passes them to
 * SSBModule.provideSupportRemoteRepository, taking the same dependency set as the SOS repository
 * factory. Nothing is resolved when the factory is built.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.SupportRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSupportRemoteRepositoryFactory implements Factory<SupportRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * Stores the module and five providers in parameter order. No null checks are made, so a null
     * provider fails only when get() is called.
     */
    public SSBModule_ProvideSupportRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Forwards all six arguments unchanged to the constructor.
     */
    public static Factory<SupportRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideSupportRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public SupportRemoteRepository get() {
        // Providers are resolved left to right (RetroWs, Constant, SessionManager, ErrorHandler,
        // Loader). If the ErrorHandler provider throws, for example, the Loader provider is never
        // asked and the module is not called.
        SupportRemoteRepository provided = module.provideSupportRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // Refuses a null repository with a NullPointerException.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
