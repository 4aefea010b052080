/*
 * Supplies AddressViewModel instances by resolving an AddressRemoteRepository and passing it to
 * the module's provideAddressViewModel on every get call, failing on a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.AddressRemoteRepository;
import com.bravenix.data.viewmodel.AddressViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAddressViewModelFactory implements Factory<AddressViewModel> {
  private final SSBModule module;

  /**
   * Not resolved until get, so creating this factory does not build the repository.
   */
  private final Provider<AddressRemoteRepository> addressRemoteRepositoryProvider;

  public SSBModule_ProvideAddressViewModelFactory(
      SSBModule module,
      Provider<AddressRemoteRepository> addressRemoteRepositoryProvider) {
    this.module = module;
    this.addressRemoteRepositoryProvider = addressRemoteRepositoryProvider;
  }

  public static Factory<AddressViewModel> create(
      SSBModule module,
      Provider<AddressRemoteRepository> addressRemoteRepositoryProvider) {
    return new SSBModule_ProvideAddressViewModelFactory(module, addressRemoteRepositoryProvider);
  }

  @Override
  public AddressViewModel get() {
    // Each call fetches the repository anew from its provider; whether that yields a shared or a
    // new instance depends on that provider's binding.
    AddressViewModel result =
      module.provideAddressViewModel(addressRemoteRepositoryProvider.get());
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressViewModel) result;
  }
}
