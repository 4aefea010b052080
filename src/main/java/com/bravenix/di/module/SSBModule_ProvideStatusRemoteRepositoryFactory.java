/*
 * Supplies the StatusRemoteRepository. get() pulls RetroWs, Constant, SessionManager and
 * ErrorHandler from four providers and passes them to SSBModule.provideStatusRemoteRepository.
 * Unlike the support and SOS repository factories, this one takes no Loader.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.StatusRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideStatusRemoteRepositoryFactory implements Factory<StatusRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Stores the four providers without resolving them, so constructing the factory has no side
     * effects on the dependencies.
     */
    public SSBModule_ProvideStatusRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static creation path that only wraps its arguments in a new factory instance.
     */
    public static Factory<StatusRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new SSBModule_ProvideStatusRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider);
    }

    @Override
    public StatusRemoteRepository get() {
        // Each call asks all four providers again, in order RetroWs, Constant, SessionManager,
        // ErrorHandler. An exception in one skips those after it and the module call.
        StatusRemoteRepository provided = module.provideStatusRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get());
        // A null repository is rejected immediately with a NullPointerException.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
