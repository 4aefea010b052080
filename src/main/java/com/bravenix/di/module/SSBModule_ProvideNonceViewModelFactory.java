/*
 * Builds a NonceViewModel by handing the NonceRemoteRepository from its provider to SSBModule's
 * provideNonceViewModel. A fresh provider lookup happens on every get call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.NonceRemoteRepository;
import com.bravenix.data.viewmodel.NonceViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideNonceViewModelFactory implements Factory<NonceViewModel> {
  private final SSBModule module;

  private final Provider<NonceRemoteRepository> nonceRemoteRepositoryProvider;

  public SSBModule_ProvideNonceViewModelFactory(SSBModule module,
      Provider<NonceRemoteRepository> nonceRemoteRepositoryProvider) {
    this.module = module;
    this.nonceRemoteRepositoryProvider = nonceRemoteRepositoryProvider;
  }

  @Override
  public NonceViewModel get() {
    // The repository provider is called before the module method, so an exception from it prevents
    // the view model from being built.
    NonceViewModel provided = module.provideNonceViewModel(nonceRemoteRepositoryProvider.get());
    // Rejects a null view model with a NullPointerException, so this factory does not return null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NonceViewModel> create(SSBModule module,
      Provider<NonceRemoteRepository> nonceRemoteRepositoryProvider) {
    return new SSBModule_ProvideNonceViewModelFactory(module, nonceRemoteRepositoryProvider);
  }
}
