/*
 * Builds a PromotionRemoteRepository from RetroWs, Constant, SessionManager, ErrorHandler and
 * Loader by calling SSBModule.providePromotionRemoteRepository. Construction just keeps the module
 * and the five providers; the dependencies are resolved only when get() is called. Each get()
 * resolves every provider again, invokes the module method once and throws if it returns null.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PromotionRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePromotionRemoteRepositoryFactory implements Factory<PromotionRemoteRepository> {
    private final SSBModule module;

    /**
     * First of the five providers resolved in get(); a failure here stops the others from being
     * asked.
     */
    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Holds references only; none of the providers is called until get().
     */
    public SSBModule_ProvidePromotionRemoteRepositoryFactory(SSBModule module,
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
     * Static shortcut that simply forwards its arguments to the constructor in the same order.
     */
    public static Factory<PromotionRemoteRepository> create(SSBModule module,
                                                                      Provider<RetroWs> retroWsProvider,
                                                                      Provider<Constant> constantProvider,
                                                                      Provider<SessionManager> sessionManagerProvider,
                                                                      Provider<ErrorHandler> errorHandlerProvider,
                                                                      Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePromotionRemoteRepositoryFactory(module, retroWsProvider, constantProvider,
                sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }

    @Override
    public PromotionRemoteRepository get() {
        // Arguments are evaluated left to right, so provider calls happen in the order RetroWs,
        // Constant, SessionManager, ErrorHandler, Loader; an exception from any of them prevents
        // the module method from running.
        PromotionRemoteRepository result = module.providePromotionRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null from the module method is turned into a NullPointerException with this message,
        // so get() never hands out null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
