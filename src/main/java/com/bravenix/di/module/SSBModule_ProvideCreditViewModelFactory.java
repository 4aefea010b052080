/*
 * Supplies CreditViewModel instances by fetching a CreditRemoteRepository from its provider and
 * passing it to SSBModule.provideCreditViewModel. Nothing is cached, so each get() resolves a
 * repository and calls the module again; a null result raises NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.CreditRemoteRepository;
import com.bravenix.data.viewmodel.CreditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideCreditViewModelFactory implements Factory<CreditViewModel> {
  private final SSBModule module;

  private final Provider<CreditRemoteRepository> creditRemoteRepositoryProvider;

  public SSBModule_ProvideCreditViewModelFactory(
      SSBModule module,
      Provider<CreditRemoteRepository> creditRemoteRepositoryProvider) {
    this.module = module;
    this.creditRemoteRepositoryProvider = creditRemoteRepositoryProvider;
  }

  @Override
  public CreditViewModel get() {
    // The repository provider runs before the module method, so an exception from it means the
    // view model is never built.
    return Preconditions.checkNotNull(
        module.provideCreditViewModel(creditRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditViewModel> create(
      SSBModule module,
      Provider<CreditRemoteRepository> creditRemoteRepositoryProvider) {
    return new SSBModule_ProvideCreditViewModelFactory(module, creditRemoteRepositoryProvider);
  }
}
