/*
 * Supplies a RateViewModel by passing a RateRemoteRepository, fetched from a provider when get()
 * runs, to SSBModule.provideRateViewModel, rejecting a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RateRemoteRepository;
import com.bravenix.data.viewmodel.RateViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRateViewModelFactory implements Factory<RateViewModel> {
    private final SSBModule module;

    /**
     * Asked for its value once per get() call, never at construction.
     */
    private final Provider<RateRemoteRepository> rateRemoteRepositoryProvider;

    public SSBModule_ProvideRateViewModelFactory(SSBModule module,
                                                 Provider<RateRemoteRepository> rateRemoteRepositoryProvider) {
        this.module = module;
        this.rateRemoteRepositoryProvider = rateRemoteRepositoryProvider;
    }

    public static Factory<RateViewModel> create(SSBModule module,
                                                          Provider<RateRemoteRepository> rateRemoteRepositoryProvider) {
        return new SSBModule_ProvideRateViewModelFactory(module, rateRemoteRepositoryProvider);
    }

    @Override
    public RateViewModel get() {
        // The module method runs again on every call; any sharing of view models depends on the
        // module or the repository provider.
        RateViewModel result = module.provideRateViewModel(rateRemoteRepositoryProvider.get());
        // Throws a NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
