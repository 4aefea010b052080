/*
 * Supplies a PreferredDriverViewModel by taking a PreferredDriverRemoteRepository from its
 * provider and passing it to SSBModule.providePreferredDriverViewModel on every get(). Nothing is
 * cached here, so whether view models or repositories are shared depends on the module and the
 * provider supplied.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PreferredDriverRemoteRepository;
import com.bravenix.data.viewmodel.PreferredDriverViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePreferredDriverViewModelFactory implements Factory<PreferredDriverViewModel> {
    private final SSBModule module;

    private final Provider<PreferredDriverRemoteRepository> preferredDriverRemoteRepositoryProvider;

    public SSBModule_ProvidePreferredDriverViewModelFactory(final SSBModule module, final Provider<PreferredDriverRemoteRepository> preferredDriverRemoteRepositoryProvider) {
        this.module = module;
        this.preferredDriverRemoteRepositoryProvider = preferredDriverRemoteRepositoryProvider;
    }

    @Override
    public PreferredDriverViewModel get() {
        // The repository provider is asked on every call; a plain factory behind it builds a new
        // repository each time, and an exception from it stops the module call.
        PreferredDriverViewModel provided = module.providePreferredDriverViewModel(preferredDriverRemoteRepositoryProvider.get());
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<PreferredDriverViewModel> create(final SSBModule module, final Provider<PreferredDriverRemoteRepository> preferredDriverRemoteRepositoryProvider) {
        return new SSBModule_ProvidePreferredDriverViewModelFactory(module, preferredDriverRemoteRepositoryProvider);
    }
}
