/*
 * Supplies a PasswordViewModel by taking a PasswordRemoteRepository from its provider and passing
 * it to SSBModule.providePasswordViewModel each time get() is called. Nothing is cached here, so
 * sharing of the view model or its repository depends on the module and the provider supplied.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PasswordRemoteRepository;
import com.bravenix.data.viewmodel.PasswordViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePasswordViewModelFactory implements Factory<PasswordViewModel> {
    private final SSBModule module;

    private final Provider<PasswordRemoteRepository> passwordRemoteRepositoryProvider;

    public SSBModule_ProvidePasswordViewModelFactory(final SSBModule module, final Provider<PasswordRemoteRepository> passwordRemoteRepositoryProvider) {
        this.module = module;
        this.passwordRemoteRepositoryProvider = passwordRemoteRepositoryProvider;
    }

    @Override
    public PasswordViewModel get() {
        // Each call asks the repository provider again, so a plain factory behind it builds a new
        // repository every time.
        PasswordViewModel provided = module.providePasswordViewModel(passwordRemoteRepositoryProvider.get());
        // A null from the module raises a NullPointerException here.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<PasswordViewModel> create(final SSBModule module, final Provider<PasswordRemoteRepository> passwordRemoteRepositoryProvider) {
        return new SSBModule_ProvidePasswordViewModelFactory(module, passwordRemoteRepositoryProvider);
    }
}
