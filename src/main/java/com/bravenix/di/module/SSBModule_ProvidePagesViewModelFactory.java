/*
 * Supplies a PagesViewModel by taking a PagesRemoteRepository from its provider and handing it to
 * SSBModule.providePagesViewModel on every get(). Nothing is cached here, so whether view models
 * or repositories are shared depends on the module and the provider passed in.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PagesRemoteRepository;
import com.bravenix.data.viewmodel.PagesViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePagesViewModelFactory implements Factory<PagesViewModel> {
    private final SSBModule module;

    private final Provider<PagesRemoteRepository> pagesRemoteRepositoryProvider;

    public SSBModule_ProvidePagesViewModelFactory(final SSBModule module, final Provider<PagesRemoteRepository> pagesRemoteRepositoryProvider) {
        this.module = module;
        this.pagesRemoteRepositoryProvider = pagesRemoteRepositoryProvider;
    }

    @Override
    public PagesViewModel get() {
        // The repository provider is asked on each call, which may run the whole repository
        // factory again.
        PagesViewModel provided = module.providePagesViewModel(pagesRemoteRepositoryProvider.get());
        // A null from the module ends in a NullPointerException instead of a null view model.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<PagesViewModel> create(final SSBModule module, final Provider<PagesRemoteRepository> pagesRemoteRepositoryProvider) {
        return new SSBModule_ProvidePagesViewModelFactory(module, pagesRemoteRepositoryProvider);
    }
}
