/*
 * Supplies a PromotionViewModel by giving SSBModule.providePromotionViewModel a
 * PromotionRemoteRepository taken from a provider at get() time. A null result is rejected rather
 * than returned.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PromotionRemoteRepository;
import com.bravenix.data.viewmodel.PromotionViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePromotionViewModelFactory implements Factory<PromotionViewModel> {
    private final SSBModule module;

    /**
     * Resolved inside get(), not in the constructor, so this factory can be built before the
     * repository is available.
     */
    private final Provider<PromotionRemoteRepository> promotionRemoteRepositoryProvider;

    public SSBModule_ProvidePromotionViewModelFactory(SSBModule module,
                                                      Provider<PromotionRemoteRepository> promotionRemoteRepositoryProvider) {
        this.module = module;
        this.promotionRemoteRepositoryProvider = promotionRemoteRepositoryProvider;
    }

    public static Factory<PromotionViewModel> create(SSBModule module,
                                                               Provider<PromotionRemoteRepository> promotionRemoteRepositoryProvider) {
        return new SSBModule_ProvidePromotionViewModelFactory(module, promotionRemoteRepositoryProvider);
    }

    @Override
    public PromotionViewModel get() {
        // Both the repository lookup and the module call repeat on every get(); this class keeps
        // no instance between calls.
        PromotionViewModel result = module.providePromotionViewModel(promotionRemoteRepositoryProvider.get());
        // Throws a NullPointerException with this message if the module method returned null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
