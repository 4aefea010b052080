/*
 * Supplies a SendSmsRemoteRepository by taking a RetroWs, Constant, SessionManager, ErrorHandler
 * and Loader from their providers and passing them to SSBModule.provideSendSmsRemoteRepository. It
 * takes the same five dependencies, in the same order, as the review repository factory. Nothing
 * is resolved until get is called.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.SendSmsRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSendSmsRemoteRepositoryFactory implements Factory<SendSmsRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * provider through provider5 are assigned by position, and the static create method passes its
     * arguments through in the same order.
     */
    public SSBModule_ProvideSendSmsRemoteRepositoryFactory(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5) {
        this.module = ssbModule;
        this.retroWsProvider = provider;
        this.constantProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.loaderProvider = provider5;
    }

    @Override
    public SendSmsRemoteRepository get() {
        // Each call queries the five providers left to right and invokes the module method once
        // with the results.
        SendSmsRemoteRepository provideSendSmsRemoteRepository = this.module.provideSendSmsRemoteRepository(this.retroWsProvider.get(), this.constantProvider.get(), this.sessionManagerProvider.get(), this.errorHandlerProvider.get(), this.loaderProvider.get());
        // A null result from the module method is turned into a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(provideSendSmsRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSendSmsRemoteRepository;
    }

    public static Factory<SendSmsRemoteRepository> create(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5) {
        return new SSBModule_ProvideSendSmsRemoteRepositoryFactory(ssbModule, provider, provider2, provider3, provider4, provider5);
    }
}
