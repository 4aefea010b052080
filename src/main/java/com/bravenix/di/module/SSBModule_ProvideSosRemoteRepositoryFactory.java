/*
 * Supplies the SosRemoteRepository. Each time get() runs, it combines five dependencies (RetroWs,
 * Constant, SessionManager, ErrorHandler and Loader) in a single call to
 * SSBModule.provideSosRemoteRepository. Every dependency stays behind its Provider until that
 * moment, so building the factory resolves nothing.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.SosRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSosRemoteRepositoryFactory implements Factory<SosRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * Stores the module and all five providers unchanged. None of them is resolved or null-checked
     * here.
     */
    public SSBModule_ProvideSosRemoteRepositoryFactory(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Static creation path that forwards its six arguments straight to the constructor, in the
     * same order.
     */
    public static Factory<SosRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideSosRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public SosRemoteRepository get() {
        // Arguments are fetched in the order RetroWs, Constant, SessionManager, ErrorHandler,
        // Loader. An exception from any provider aborts the call before the later providers are
        // asked, and the module method is then never reached.
        SosRemoteRepository provided = module.provideSosRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null repository is refused with a NullPointerException, so anything built from this
        // factory can rely on a non-null result.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
