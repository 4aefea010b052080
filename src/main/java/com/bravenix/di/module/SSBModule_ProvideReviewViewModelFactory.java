/*
 * Supplies a ReviewViewModel by handing a single ReviewRemoteRepository, taken from the stored
 * provider on every get call, to SSBModule.provideReviewViewModel.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ReviewRemoteRepository;
import com.bravenix.data.viewmodel.ReviewViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideReviewViewModelFactory implements Factory<ReviewViewModel> {
    private final SSBModule module;
    private final Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider;

    public SSBModule_ProvideReviewViewModelFactory(SSBModule ssbModule, Provider<ReviewRemoteRepository> provider) {
        this.module = ssbModule;
        this.reviewRemoteRepositoryProvider = provider;
    }

    @Override
    public ReviewViewModel get() {
        // The repository is requested only here and not when the factory is built, so creating the
        // factory does not trigger repository construction.
        ReviewViewModel provideReviewViewModel = this.module.provideReviewViewModel(this.reviewRemoteRepositoryProvider.get());
        // A null view model from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(provideReviewViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideReviewViewModel;
    }

    public static Factory<ReviewViewModel> create(SSBModule ssbModule, Provider<ReviewRemoteRepository> provider) {
        return new SSBModule_ProvideReviewViewModelFactory(ssbModule, provider);
    }
}
