/*
 * Supplies a ServiceViewModel by handing one ServiceRemoteRepository from its provider to
 * SSBModule.provideServiceViewModel.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ServiceRemoteRepository;
import com.bravenix.data.viewmodel.ServiceViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideServiceViewModelFactory implements Factory<ServiceViewModel> {
    private final SSBModule module;
    private final Provider<ServiceRemoteRepository> serviceRemoteRepositoryProvider;

    /**
     * The provider is stored without being called, and the repository is requested only inside
     * get.
     */
    public SSBModule_ProvideServiceViewModelFactory(SSBModule ssbModule, Provider<ServiceRemoteRepository> provider) {
        this.module = ssbModule;
        this.serviceRemoteRepositoryProvider = provider;
    }

    @Override
    public ServiceViewModel get() {
        // Every get call fetches a repository and invokes the module method once with it.
        ServiceViewModel provideServiceViewModel = this.module.provideServiceViewModel(this.serviceRemoteRepositoryProvider.get());
        // A null result from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(provideServiceViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceViewModel;
    }

    public static Factory<ServiceViewModel> create(SSBModule ssbModule, Provider<ServiceRemoteRepository> provider) {
        return new SSBModule_ProvideServiceViewModelFactory(ssbModule, provider);
    }
}
