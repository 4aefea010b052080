/*
 * Supplies the SupportViewModel. get() obtains a SupportRemoteRepository from its provider and
 * hands it to SSBModule.provideSupportViewModel, throwing if the module returns null.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.SupportRemoteRepository;
import com.bravenix.data.viewmodel.SupportViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSupportViewModelFactory implements Factory<SupportViewModel> {
    private final SSBModule module;
    private final Provider<SupportRemoteRepository> supportRemoteRepositoryProvider;

    /**
     * Keeps the module and the repository provider. Neither is used until get() is called.
     */
    public SSBModule_ProvideSupportViewModelFactory(SSBModule module, Provider<SupportRemoteRepository> supportRemoteRepositoryProvider) {
        this.module = module;
        this.supportRemoteRepositoryProvider = supportRemoteRepositoryProvider;
    }

    public static Factory<SupportViewModel> create(SSBModule module, Provider<SupportRemoteRepository> supportRemoteRepositoryProvider) {
        return new SSBModule_ProvideSupportViewModelFactory(module, supportRemoteRepositoryProvider);
    }

    @Override
    public SupportViewModel get() {
        // The repository is fetched again on each call, so whether view models share one depends
        // on that provider.
        SupportViewModel provided = module.provideSupportViewModel(supportRemoteRepositoryProvider.get());
        // Turns a null view model into an immediate NullPointerException.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
