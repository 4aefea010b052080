/*
 * Builds a RateRemoteRepository by calling SSBModule.provideRateRemoteRepository with RetroWs,
 * Constant, SessionManager, ErrorHandler and Loader. The constructor only records the module and
 * providers; dependency lookup is deferred to get(). Each get() asks all five providers again,
 * calls the module method once and rejects a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RateRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRateRemoteRepositoryFactory implements Factory<RateRemoteRepository> {
    private final SSBModule module;

    /**
     * Resolved before the other four providers on each get() call.
     */
    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Stores the arguments without calling any provider.
     */
    public SSBModule_ProvideRateRemoteRepositoryFactory(SSBModule module,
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
     * Forwards to the constructor and returns the instance typed as a Factory of
     * RateRemoteRepository.
     */
    public static Factory<RateRemoteRepository> create(SSBModule module,
                                                                 Provider<RetroWs> retroWsProvider,
                                                                 Provider<Constant> constantProvider,
                                                                 Provider<SessionManager> sessionManagerProvider,
                                                                 Provider<ErrorHandler> errorHandlerProvider,
                                                                 Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideRateRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public RateRemoteRepository get() {
        // Provider calls follow argument order, RetroWs first and Loader last; if any provider
        // throws, the remaining ones are not asked and no repository is built.
        RateRemoteRepository result = module.provideRateRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null return leads to a NullPointerException with this message, so get() yields either
        // a repository or an exception.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
