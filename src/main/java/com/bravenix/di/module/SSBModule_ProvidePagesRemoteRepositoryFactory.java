/*
 * Builds a PagesRemoteRepository on demand: the constructor or create stores the module and five
 * providers, and each get() pulls one value from every provider, passes them to
 * SSBModule.providePagesRemoteRepository and rejects a null result. Nothing is cached here, so
 * every get() calls the module again. The PagesViewModel factory in this package takes a provider
 * of this same repository type, so it can be wired to this factory.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PagesRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePagesRemoteRepositoryFactory implements Factory<PagesRemoteRepository> {
    /**
     * Module whose provide method does the actual construction; get() calls it on every request.
     */
    private final SSBModule module;

    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Stores the providers without null checks, so a null provider only fails, with a
     * NullPointerException, at the first get().
     */
    public SSBModule_ProvidePagesRemoteRepositoryFactory(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PagesRemoteRepository get() {
        // Providers are asked in the module method's parameter order; if one throws, the later
        // providers and the module method are never reached.
        PagesRemoteRepository provided = module.providePagesRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // Throws a NullPointerException with this message when the module returns null, so callers
        // of get() never receive null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor, typed as Factory so callers depend only on the
     * interface.
     */
    public static Factory<PagesRemoteRepository> create(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePagesRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }
}
