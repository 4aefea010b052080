/*
 * Supplies a ReviewRemoteRepository by fetching a RetroWs, Constant, SessionManager, ErrorHandler
 * and Loader from their own providers and handing them to SSBModule.provideReviewRemoteRepository.
 * The constructor and create only store the module and the providers, so no dependency is resolved
 * until get runs. Each call to get asks every provider again and invokes the module method once.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.ReviewRemoteRepository;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideReviewRemoteRepositoryFactory implements Factory<ReviewRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * Parameters are matched by position: provider through provider5 become the RetroWs, Constant,
     * SessionManager, ErrorHandler and Loader providers, in that order.
     */
    public SSBModule_ProvideReviewRemoteRepositoryFactory(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5) {
        this.module = ssbModule;
        this.retroWsProvider = provider;
        this.constantProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.loaderProvider = provider5;
    }

    @Override
    public ReviewRemoteRepository get() {
        // Java evaluates arguments left to right, so the RetroWs provider is queried first and the
        // Loader provider last, all before the module method runs.
        ReviewRemoteRepository provideReviewRemoteRepository = this.module.provideReviewRemoteRepository(this.retroWsProvider.get(), this.constantProvider.get(), this.sessionManagerProvider.get(), this.errorHandlerProvider.get(), this.loaderProvider.get());
        // If the module method returns null, the call stops here with a NullPointerException
        // carrying this message, so null never reaches the caller.
        Preconditions.checkNotNull(provideReviewRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideReviewRemoteRepository;
    }

    public static Factory<ReviewRemoteRepository> create(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5) {
        return new SSBModule_ProvideReviewRemoteRepositoryFactory(ssbModule, provider, provider2, provider3, provider4, provider5);
    }
}
