/*
 * Supplies a TripsViewModel to Dagger. Each get() asks the provider for a TripsRemoteRepository
 * and passes it to the module's provideTripsViewModel, so the view model receives whichever
 * repository that provider's binding yields.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.TripsRemoteRepository;
import com.bravenix.data.viewmodel.TripsViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTripsViewModelFactory implements Factory<TripsViewModel> {
    private final SSBModule module;
    private final Provider<TripsRemoteRepository> tripsRemoteRepositoryProvider;

    public SSBModule_ProvideTripsViewModelFactory(SSBModule module,
                                                  Provider<TripsRemoteRepository> tripsRemoteRepositoryProvider) {
        this.module = module;
        this.tripsRemoteRepositoryProvider = tripsRemoteRepositoryProvider;
    }

    public static Factory<TripsViewModel> create(SSBModule module,
                                           Provider<TripsRemoteRepository> tripsRemoteRepositoryProvider) {
        return new SSBModule_ProvideTripsViewModelFactory(module, tripsRemoteRepositoryProvider);
    }

    @Override
    public TripsViewModel get() {
        // Nothing is cached, so the repository provider and the module are consulted on every
        // call; a null from the module is caught by the check below.
        TripsViewModel result = module.provideTripsViewModel(tripsRemoteRepositoryProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
