/*
 * Supplies a TrackingViewModel to Dagger. Each get() takes a TrackingRemoteRepository from its
 * provider and hands it to the module's provideTrackingViewModel, so whatever repository that
 * provider yields is what the view model is built on.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.TrackingRemoteRepository;
import com.bravenix.data.viewmodel.TrackingViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTrackingViewModelFactory implements Factory<TrackingViewModel> {
    private final SSBModule module;
    private final Provider<TrackingRemoteRepository> trackingRemoteRepositoryProvider;

    public SSBModule_ProvideTrackingViewModelFactory(SSBModule module,
                                                     Provider<TrackingRemoteRepository> trackingRemoteRepositoryProvider) {
        this.module = module;
        this.trackingRemoteRepositoryProvider = trackingRemoteRepositoryProvider;
    }

    public static Factory<TrackingViewModel> create(SSBModule module,
                                              Provider<TrackingRemoteRepository> trackingRemoteRepositoryProvider) {
        return new SSBModule_ProvideTrackingViewModelFactory(module, trackingRemoteRepositoryProvider);
    }

    @Override
    public TrackingViewModel get() {
        // No view model is kept between calls, so both the provider and the module run on every
        // get(); a null result is rejected by the check that follows.
        TrackingViewModel result = module.provideTrackingViewModel(trackingRemoteRepositoryProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
