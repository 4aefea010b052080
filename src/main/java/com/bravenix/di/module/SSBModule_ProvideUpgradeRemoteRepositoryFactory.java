/*
 * Creates an UpgradeRemoteRepository for Dagger from four dependencies: RetroWs, Constant,
 * SessionManager and ErrorHandler. Unlike the remote-repository factories beside it, it takes no
 * Loader provider. Either create or the constructor only records the module and providers, and
 * get() resolves each provider, calls provideUpgradeRemoteRepository and refuses a null result.
 * Every get() repeats the whole resolution because no instance is held.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.UpgradeRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideUpgradeRemoteRepositoryFactory
        implements Factory<UpgradeRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Nothing is checked on construction; a null module or provider turns into a
     * NullPointerException only when get() is called.
     */
    public SSBModule_ProvideUpgradeRemoteRepositoryFactory(SSBModule module,
                                                           Provider<RetroWs> retroWsProvider,
                                                           Provider<Constant> constantProvider,
                                                           Provider<SessionManager> sessionManagerProvider,
                                                           Provider<ErrorHandler> errorHandlerProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static Factory<UpgradeRemoteRepository> create(SSBModule module, Provider<RetroWs> retroWsProvider,
                                                    Provider<Constant> constantProvider,
                                                    Provider<SessionManager> sessionManagerProvider,
                                                    Provider<ErrorHandler> errorHandlerProvider) {
        return new SSBModule_ProvideUpgradeRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider);
    }

    @Override
    public UpgradeRemoteRepository get() {
        // The four providers are asked left to right in this order, so if one throws, the ones
        // after it and the module method never run.
        UpgradeRemoteRepository result = module.provideUpgradeRemoteRepository(
                retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(),
                errorHandlerProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
