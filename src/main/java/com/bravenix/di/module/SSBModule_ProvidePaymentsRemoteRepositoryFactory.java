/*
 * Builds a PaymentsRemoteRepository on demand: the module and five providers are stored once, and
 * each get() takes one value from every provider, passes them to
 * SSBModule.providePaymentsRemoteRepository and rejects a null result. Nothing is cached here, so
 * each get() calls the module again. The PaymentsViewModel factory in this package takes a
 * provider of this repository type, so it can be wired to this factory and sit at the start of the
 * chain that leads to Payment and PaymentService.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PaymentsRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePaymentsRemoteRepositoryFactory implements Factory<PaymentsRemoteRepository> {
    /**
     * Module that does the construction; called again on every get().
     */
    private final SSBModule module;

    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Providers are kept without null checks; a null one fails only when get() calls it.
     */
    public SSBModule_ProvidePaymentsRemoteRepositoryFactory(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PaymentsRemoteRepository get() {
        // Providers are asked in parameter order, RetroWs first and Loader last; an exception from
        // one stops the rest and the module call.
        PaymentsRemoteRepository provided = module.providePaymentsRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null from the module ends in a NullPointerException with this message instead of a
        // null repository.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor, returning the Factory interface type.
     */
    public static Factory<PaymentsRemoteRepository> create(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePaymentsRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }
}
