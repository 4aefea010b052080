/*
 * Supplies a ProfileViewModel by passing a ProfileRemoteRepository, obtained from a provider when
 * get() runs, to SSBModule.provideProfileViewModel. The result is checked for null before it is
 * returned.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ProfileRemoteRepository;
import com.bravenix.data.viewmodel.ProfileViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
    private final SSBModule module;

    /**
     * Not touched by the constructor; its value is requested once per get() call.
     */
    private final Provider<ProfileRemoteRepository> profileRemoteRepositoryProvider;

    public SSBModule_ProvideProfileViewModelFactory(SSBModule module,
                                                    Provider<ProfileRemoteRepository> profileRemoteRepositoryProvider) {
        this.module = module;
        this.profileRemoteRepositoryProvider = profileRemoteRepositoryProvider;
    }

    public static Factory<ProfileViewModel> create(SSBModule module,
                                                             Provider<ProfileRemoteRepository> profileRemoteRepositoryProvider) {
        return new SSBModule_ProvideProfileViewModelFactory(module, profileRemoteRepositoryProvider);
    }

    @Override
    public ProfileViewModel get() {
        // No caching happens here: each get() asks for a repository and calls the module method
        // again.
        ProfileViewModel result = module.provideProfileViewModel(profileRemoteRepositoryProvider.get());
        // A null result triggers a NullPointerException with this message instead of reaching the
        // caller.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
