/*
 * Builds a PreferredDriverRemoteRepository on demand: the module and five providers are stored
 * once, and each get() pulls one value from every provider, passes them to
 * SSBModule.providePreferredDriverRemoteRepository and rejects a null result. No instance is
 * cached here, so every get() repeats the module call. The PreferredDriverViewModel factory in
 * this package takes a provider of this repository type, so it can be wired to this factory.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PreferredDriverRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePreferredDriverRemoteRepositoryFactory implements Factory<PreferredDriverRemoteRepository> {
    /**
     * Module that performs the construction; reused by every get() call.
     */
    private final SSBModule module;

    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * Nothing is null-checked here; a null provider only fails with a NullPointerException when
     * get() calls it.
     */
    public SSBModule_ProvidePreferredDriverRemoteRepositoryFactory(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PreferredDriverRemoteRepository get() {
        // Providers are resolved left to right in the module method's parameter order; if one
        // throws, the later ones and the module method are never reached.
        PreferredDriverRemoteRepository provided = module.providePreferredDriverRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // Throws a NullPointerException with this message when the module returns null, so get()
        // never returns null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor, typed as Factory so callers see only the interface.
     */
    public static Factory<PreferredDriverRemoteRepository> create(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePreferredDriverRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }
}
