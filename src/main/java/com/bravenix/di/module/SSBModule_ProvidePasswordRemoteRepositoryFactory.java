/*
 * Builds a PasswordRemoteRepository on demand: the module and five providers are stored once, and
 * each get() draws one value from every provider, passes them to
 * SSBModule.providePasswordRemoteRepository and rejects a null result. No instance is kept here,
 * so every get() repeats the module call. The PasswordViewModel factory in this package takes a
 * provider of this same repository type, so it can be wired to this factory.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PasswordRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePasswordRemoteRepositoryFactory implements Factory<PasswordRemoteRepository> {
    /**
     * Module that performs the construction; reused by every get().
     */
    private final SSBModule module;

    private final Provider<RetroWs> retroWsProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<Loader> loaderProvider;

    /**
     * No argument is null-checked here; a null provider only fails with a NullPointerException
     * once get() dereferences it.
     */
    public SSBModule_ProvidePasswordRemoteRepositoryFactory(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        this.module = module;
        this.retroWsProvider = retroWsProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public PasswordRemoteRepository get() {
        // Providers are resolved left to right; an exception from any of them stops the call
        // before the module method runs.
        PasswordRemoteRepository provided = module.providePasswordRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
        // Turns a null from the module into a NullPointerException with this message, so get()
        // never returns null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static route to the constructor, returning the Factory interface type.
     */
    public static Factory<PasswordRemoteRepository> create(final SSBModule module, final Provider<RetroWs> retroWsProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<ErrorHandler> errorHandlerProvider, final Provider<Loader> loaderProvider) {
        return new SSBModule_ProvidePasswordRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
    }
}
