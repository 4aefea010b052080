/*
 * Supplies a RegisterViewModel by giving SSBModule.provideRegisterViewModel a
 * RegisterRemoteRepository requested from a provider at get() time, and refuses a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RegisterRemoteRepository;
import com.bravenix.data.viewmodel.RegisterViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRegisterViewModelFactory implements Factory<RegisterViewModel> {
    private final SSBModule module;

    /**
     * Resolved once per get() call; the constructor does not touch it.
     */
    private final Provider<RegisterRemoteRepository> registerRemoteRepositoryProvider;

    public SSBModule_ProvideRegisterViewModelFactory(SSBModule module,
                                                     Provider<RegisterRemoteRepository> registerRemoteRepositoryProvider) {
        this.module = module;
        this.registerRemoteRepositoryProvider = registerRemoteRepositoryProvider;
    }

    public static Factory<RegisterViewModel> create(SSBModule module,
                                                              Provider<RegisterRemoteRepository> registerRemoteRepositoryProvider) {
        return new SSBModule_ProvideRegisterViewModelFactory(module, registerRemoteRepositoryProvider);
    }

    @Override
    public RegisterViewModel get() {
        // Every call asks for a repository and runs the module method again, since this factory
        // stores no result.
        RegisterViewModel result = module.provideRegisterViewModel(registerRemoteRepositoryProvider.get());
        // Throws a NullPointerException with this message when the module returns null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
