/*
 * Builds a VerifyNumberRemoteRepository for Dagger. Either create or the constructor binds an
 * SSBModule with providers for RetroWs, Constant, SessionManager, ErrorHandler and Loader, the
 * same five used by the token, tracking and trips repository factories. Each get() resolves those
 * providers once and passes the values, in that order, to the module's
 * provideVerifyNumberRemoteRepository. The factory holds only references, so every request
 * resolves the providers and runs the module again, and a null result is refused with a
 * NullPointerException before it can be injected.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.VerifyNumberRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideVerifyNumberRemoteRepositoryFactory
        implements Factory<VerifyNumberRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * All six references are stored as given with no checks; a null one is only noticed when get()
     * dereferences it and throws a NullPointerException.
     */
    public SSBModule_ProvideVerifyNumberRemoteRepositoryFactory(SSBModule module,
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

    public static Factory<VerifyNumberRemoteRepository> create(SSBModule module,
                                                         Provider<RetroWs> retroWsProvider,
                                                         Provider<Constant> constantProvider,
                                                         Provider<SessionManager> sessionManagerProvider,
                                                         Provider<ErrorHandler> errorHandlerProvider,
                                                         Provider<Loader> loaderProvider) {
        // The static create returns the instance as the Factory interface, so callers depend on
        // Factory<VerifyNumberRemoteRepository>; its arguments go straight through to the
        // constructor in the same order.
        return new SSBModule_ProvideVerifyNumberRemoteRepositoryFactory(module, retroWsProvider,
                constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public VerifyNumberRemoteRepository get() {
        // Arguments are evaluated left to right, so the providers are asked in parameter order. If
        // one throws, the later providers are skipped and provideVerifyNumberRemoteRepository is
        // never called.
        VerifyNumberRemoteRepository result = module.provideVerifyNumberRemoteRepository(
                retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(),
                errorHandlerProvider.get(), loaderProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
