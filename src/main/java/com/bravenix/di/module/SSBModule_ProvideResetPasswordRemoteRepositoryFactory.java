/*
 * Builds a ResetPasswordRemoteRepository by calling SSBModule.provideResetPasswordRemoteRepository
 * with RetroWs, Constant, SessionManager, ErrorHandler and Loader. The constructor records the
 * module and the five providers; none is resolved until get(). On each get() every provider is
 * asked again, in argument order, the module method is called once and a null result is rejected.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ResetPasswordRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideResetPasswordRemoteRepositoryFactory implements Factory<ResetPasswordRemoteRepository> {
    private final SSBModule module;

    /**
     * Resolved first in get(); a failure here means the other four providers are not asked.
     */
    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Stores the module and providers and calls none of them, so the factory can be built before
     * its dependencies can be produced.
     */
    public SSBModule_ProvideResetPasswordRemoteRepositoryFactory(SSBModule module,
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
     * Forwards all six arguments unchanged to the constructor and returns the result as a Factory.
     */
    public static Factory<ResetPasswordRemoteRepository> create(SSBModule module,
                                                                          Provider<RetroWs> retroWsProvider,
                                                                          Provider<Constant> constantProvider,
                                                                          Provider<SessionManager> sessionManagerProvider,
                                                                          Provider<ErrorHandler> errorHandlerProvider,
                                                                          Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideResetPasswordRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public ResetPasswordRemoteRepository get() {
        // Arguments are evaluated left to right, so the order is RetroWs, Constant,
        // SessionManager, ErrorHandler, Loader; an exception from any provider stops the call
        // before the module method runs.
        ResetPasswordRemoteRepository result = module.provideResetPasswordRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so get() never returns null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
