/*
 * Builds a RegisterRemoteRepository by passing RetroWs, Constant, SessionManager, ErrorHandler and
 * Loader to SSBModule.provideRegisterRemoteRepository. The five providers are kept from
 * construction and only resolved when get() is called, so building the factory triggers no
 * dependency creation. Each get() resolves them all again, calls the module method once and
 * refuses null.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RegisterRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRegisterRemoteRepositoryFactory implements Factory<RegisterRemoteRepository> {
    private final SSBModule module;

    /**
     * The first provider asked in get(); if it throws, the other four are never resolved.
     */
    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Keeps the references only; no provider is called here.
     */
    public SSBModule_ProvideRegisterRemoteRepositoryFactory(SSBModule module,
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
     * Static entry that just forwards to the constructor, keeping the argument order.
     */
    public static Factory<RegisterRemoteRepository> create(SSBModule module,
                                                                     Provider<RetroWs> retroWsProvider,
                                                                     Provider<Constant> constantProvider,
                                                                     Provider<SessionManager> sessionManagerProvider,
                                                                     Provider<ErrorHandler> errorHandlerProvider,
                                                                     Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideRegisterRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public RegisterRemoteRepository get() {
        // Left-to-right evaluation fixes the provider order: RetroWs, Constant, SessionManager,
        // ErrorHandler, Loader; the module method runs only after all five return.
        RegisterRemoteRepository result = module.provideRegisterRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null result from the module becomes a NullPointerException with this message, so
        // callers never receive null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
