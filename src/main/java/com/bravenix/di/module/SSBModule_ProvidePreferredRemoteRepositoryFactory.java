/*
 * Builds a PreferredRemoteRepository on demand: the module and five providers are stored once, and
 * each get() draws one value from every provider, hands them to
 * SSBModule.providePreferredRemoteRepository and rejects a null result. Nothing is kept between
 * calls, so every get() calls the module again and returns whatever it builds. Its dependency list
 * matches the other remote repository factories of this package: RetroWs, Constant,
 * SessionManager, ErrorHandler and Loader.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PreferredRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePreferredRemoteRepositoryFactory implements Factory<PreferredRemoteRepository> {
    /**
     * Module that does the construction; called on every get().
     */
    private final SSBModule module;

    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Providers are stored without null checks; a null one fails only once get() calls it.
     */
    public SSBModule_ProvidePreferredRemoteRepositoryFactory(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PreferredRemoteRepository get() {
        // Providers are asked in parameter order, RetroWs first and Loader last; if any throws,
        // the remaining ones and the module method are skipped.
        PreferredRemoteRepository provided = module.providePreferredRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // A null from the module ends in a NullPointerException with this message instead of a
        // null repository.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor, returning the Factory interface type.
     */
    public static Factory<PreferredRemoteRepository> create(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePreferredRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }
}
