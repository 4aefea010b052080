/*
 * Builds a ProfileRemoteRepository by handing five dependencies to
 * SSBModule.provideProfileRemoteRepository: RetroWs, Constant, SessionManager, ErrorHandler and
 * Loader. Their providers are stored at construction and only resolved inside get(), so creating
 * the factory builds none of them. Every get() resolves all five providers afresh, calls the
 * module method once and refuses a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ProfileRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideProfileRemoteRepositoryFactory implements Factory<ProfileRemoteRepository> {
    private final SSBModule module;

    /**
     * Asked first among the five providers when get() runs.
     */
    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Only stores the references and calls none of the providers, so a provider that cannot yet
     * produce its value may still be passed in here.
     */
    public SSBModule_ProvideProfileRemoteRepositoryFactory(SSBModule module,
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
     * Delegates straight to the constructor and exposes the instance only through the Factory
     * interface.
     */
    public static Factory<ProfileRemoteRepository> create(SSBModule module,
                                                                    Provider<RetroWs> retroWsProvider,
                                                                    Provider<Constant> constantProvider,
                                                                    Provider<SessionManager> sessionManagerProvider,
                                                                    Provider<ErrorHandler> errorHandlerProvider,
                                                                    Provider<Loader> loaderProvider) {
        return new SSBModule_ProvideProfileRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public ProfileRemoteRepository get() {
        // Java evaluates the arguments left to right, so the providers are asked for RetroWs,
        // Constant, SessionManager, ErrorHandler, then Loader; if one throws, the later ones are
        // skipped and the module method is never called.
        ProfileRemoteRepository result = module.provideProfileRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // Throws a NullPointerException with this message when the module returns null, so callers
        // of get() need no null check.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
