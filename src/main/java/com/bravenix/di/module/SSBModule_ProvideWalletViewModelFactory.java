/*
 * Supplies a WalletViewModel by taking a WalletRemoteRepository from its provider and passing it
 * to SSBModule.provideWalletViewModel. The repository provider may be the wallet repository
 * factory, which is a separate factory; this class does not cache, so each get() call repeats the
 * whole step.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.WalletRemoteRepository;
import com.bravenix.data.viewmodel.WalletViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideWalletViewModelFactory implements Factory<WalletViewModel> {
  private final SSBModule module;

  private final Provider<WalletRemoteRepository> walletRemoteRepositoryProvider;

  public SSBModule_ProvideWalletViewModelFactory(SSBModule module,
      Provider<WalletRemoteRepository> walletRemoteRepositoryProvider) {
    this.module = module;
    this.walletRemoteRepositoryProvider = walletRemoteRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The module method must not return null, or checkNotNull throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideWalletViewModel(walletRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletViewModel> create(SSBModule module,
      Provider<WalletRemoteRepository> walletRemoteRepositoryProvider) {
    return new SSBModule_ProvideWalletViewModelFactory(module, walletRemoteRepositoryProvider);
  }
}
