/*
 * Supplies a RouteViewModel by passing one RouteRemoteRepository, fetched from its provider, to
 * SSBModule.provideRouteViewModel.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RouteRemoteRepository;
import com.bravenix.data.viewmodel.RouteViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRouteViewModelFactory implements Factory<RouteViewModel> {
    private final SSBModule module;
    private final Provider<RouteRemoteRepository> routeRemoteRepositoryProvider;

    /**
     * The constructor only stores the module and the provider, and the repository is not requested
     * until get.
     */
    public SSBModule_ProvideRouteViewModelFactory(SSBModule ssbModule, Provider<RouteRemoteRepository> provider) {
        this.module = ssbModule;
        this.routeRemoteRepositoryProvider = provider;
    }

    @Override
    public RouteViewModel get() {
        // Every get call asks the provider for one repository and the module for one view model.
        RouteViewModel provideRouteViewModel = this.module.provideRouteViewModel(this.routeRemoteRepositoryProvider.get());
        // A null view model is rejected with a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideRouteViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideRouteViewModel;
    }

    public static Factory<RouteViewModel> create(SSBModule ssbModule, Provider<RouteRemoteRepository> provider) {
        return new SSBModule_ProvideRouteViewModelFactory(ssbModule, provider);
    }
}
