/*
 * Supplies a PreferredViewModel by passing a PreferredRemoteRepository, taken from a provider, to
 * SSBModule.providePreferredViewModel. The repository is requested only when get() runs, not at
 * construction, and a null result from the module method is rejected.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PreferredRemoteRepository;
import com.bravenix.data.viewmodel.PreferredViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePreferredViewModelFactory implements Factory<PreferredViewModel> {
    private final SSBModule module;

    /**
     * Resolved on each get() call; nothing is cached here, so whether callers share a repository
     * depends on how this provider behaves.
     */
    private final Provider<PreferredRemoteRepository> preferredRemoteRepositoryProvider;

    public SSBModule_ProvidePreferredViewModelFactory(SSBModule module,
                                                      Provider<PreferredRemoteRepository> preferredRemoteRepositoryProvider) {
        this.module = module;
        this.preferredRemoteRepositoryProvider = preferredRemoteRepositoryProvider;
    }

    public static Factory<PreferredViewModel> create(SSBModule module,
                                                               Provider<PreferredRemoteRepository> preferredRemoteRepositoryProvider) {
        return new SSBModule_ProvidePreferredViewModelFactory(module, preferredRemoteRepositoryProvider);
    }

    @Override
    public PreferredViewModel get() {
        // Each call runs the module method again, so two get() calls can yield two distinct view
        // models unless the module returns a shared one.
        PreferredViewModel result = module.providePreferredViewModel(preferredRemoteRepositoryProvider.get());
        // A null from the module method makes checkNotNull throw a NullPointerException carrying
        // this message, so get() never returns null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
