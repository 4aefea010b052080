/*
 * Supplies a PaymentsViewModel by taking a PaymentsRemoteRepository from its provider and passing
 * it to SSBModule.providePaymentsViewModel on each get(). No instance is cached here; the Payment
 * factory of this package takes a provider of this view model type, so this factory can feed it.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.PaymentsRemoteRepository;
import com.bravenix.data.viewmodel.PaymentsViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePaymentsViewModelFactory implements Factory<PaymentsViewModel> {
    private final SSBModule module;

    private final Provider<PaymentsRemoteRepository> paymentsRemoteRepositoryProvider;

    public SSBModule_ProvidePaymentsViewModelFactory(final SSBModule module, final Provider<PaymentsRemoteRepository> paymentsRemoteRepositoryProvider) {
        this.module = module;
        this.paymentsRemoteRepositoryProvider = paymentsRemoteRepositoryProvider;
    }

    @Override
    public PaymentsViewModel get() {
        // Each call asks the repository provider again, which may build a new repository when
        // nothing upstream caches one.
        PaymentsViewModel provided = module.providePaymentsViewModel(paymentsRemoteRepositoryProvider.get());
        // A null from the module raises a NullPointerException here rather than reaching callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<PaymentsViewModel> create(final SSBModule module, final Provider<PaymentsRemoteRepository> paymentsRemoteRepositoryProvider) {
        return new SSBModule_ProvidePaymentsViewModelFactory(module, paymentsRemoteRepositoryProvider);
    }
}
