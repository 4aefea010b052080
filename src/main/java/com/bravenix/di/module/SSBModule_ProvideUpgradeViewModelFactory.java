/*
 * Supplies an UpgradeViewModel to Dagger. Each get() pulls an UpgradeRemoteRepository from the
 * injected provider and gives it to the module's provideUpgradeViewModel, so the view model
 * depends on whatever that provider's binding returns.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.UpgradeRemoteRepository;
import com.bravenix.data.viewmodel.UpgradeViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideUpgradeViewModelFactory implements Factory<UpgradeViewModel> {
    private final SSBModule module;
    private final Provider<UpgradeRemoteRepository> upgradeRemoteRepositoryProvider;

    public SSBModule_ProvideUpgradeViewModelFactory(SSBModule module,
                                                    Provider<UpgradeRemoteRepository> upgradeRemoteRepositoryProvider) {
        this.module = module;
        this.upgradeRemoteRepositoryProvider = upgradeRemoteRepositoryProvider;
    }

    public static Factory<UpgradeViewModel> create(SSBModule module,
                                             Provider<UpgradeRemoteRepository> upgradeRemoteRepositoryProvider) {
        return new SSBModule_ProvideUpgradeViewModelFactory(module, upgradeRemoteRepositoryProvider);
    }

    @Override
    public UpgradeViewModel get() {
        // The repository is requested fresh on every get() since the factory keeps no instance,
        // and a null view model from the module is rejected with a NullPointerException below.
        UpgradeViewModel result = module
                .provideUpgradeViewModel(upgradeRemoteRepositoryProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
