/*
 * Supplies the StatusViewModel. get() takes a StatusRemoteRepository from its provider and passes
 * it to SSBModule.provideStatusViewModel, refusing a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.StatusRemoteRepository;
import com.bravenix.data.viewmodel.StatusViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideStatusViewModelFactory implements Factory<StatusViewModel> {
    private final SSBModule module;
    private final Provider<StatusRemoteRepository> statusRemoteRepositoryProvider;

    /**
     * Holds the module and one provider. Nothing is resolved until get() runs.
     */
    public SSBModule_ProvideStatusViewModelFactory(SSBModule module, Provider<StatusRemoteRepository> statusRemoteRepositoryProvider) {
        this.module = module;
        this.statusRemoteRepositoryProvider = statusRemoteRepositoryProvider;
    }

    public static Factory<StatusViewModel> create(SSBModule module, Provider<StatusRemoteRepository> statusRemoteRepositoryProvider) {
        return new SSBModule_ProvideStatusViewModelFactory(module, statusRemoteRepositoryProvider);
    }

    @Override
    public StatusViewModel get() {
        // The repository provider runs on every call, so any work it does is repeated unless that
        // provider caches.
        StatusViewModel provided = module.provideStatusViewModel(statusRemoteRepositoryProvider.get());
        // Keeps the non-null contract of the module method by throwing a NullPointerException on
        // null.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
