/*
 * Creates an InvoiceViewModel by getting an InvoiceRemoteRepository from its provider and giving
 * it to SSBModule.provideInvoiceViewModel. A null view model is refused with a
 * NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.InvoiceRemoteRepository;
import com.bravenix.data.viewmodel.InvoiceViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideInvoiceViewModelFactory implements Factory<InvoiceViewModel> {
  private final SSBModule module;

  private final Provider<InvoiceRemoteRepository> invoiceRemoteRepositoryProvider;

  public SSBModule_ProvideInvoiceViewModelFactory(SSBModule module,
      Provider<InvoiceRemoteRepository> invoiceRemoteRepositoryProvider) {
    this.module = module;
    this.invoiceRemoteRepositoryProvider = invoiceRemoteRepositoryProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // The repository is fetched again from its provider on each get(), so whether view models
    // share one repository depends on how that provider is bound.
    InvoiceViewModel provided = module.provideInvoiceViewModel(invoiceRemoteRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the repository provider but does not call it.
   */
  public static Factory<InvoiceViewModel> create(SSBModule module,
      Provider<InvoiceRemoteRepository> invoiceRemoteRepositoryProvider) {
    return new SSBModule_ProvideInvoiceViewModelFactory(module, invoiceRemoteRepositoryProvider);
  }
}
