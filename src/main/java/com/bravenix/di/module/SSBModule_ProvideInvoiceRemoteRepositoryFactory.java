/*
 * Builds an InvoiceRemoteRepository from the same five inputs as the feedback repository factory:
 * a RetroWs, a Constant, a SessionManager, an ErrorHandler and a Loader. It fetches each from its
 * provider and passes them to SSBModule.provideInvoiceRemoteRepository. Construction only stores
 * the providers, resolution happens inside get() on every call, and a null repository ends in a
 * NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.InvoiceRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideInvoiceRemoteRepositoryFactory implements Factory<InvoiceRemoteRepository> {
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  public SSBModule_ProvideInvoiceRemoteRepositoryFactory(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public InvoiceRemoteRepository get() {
    // Provider calls happen in argument order, from RetroWs first to Loader last, and a throw from
    // any of them prevents the module call.
    InvoiceRemoteRepository provided = module.provideInvoiceRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get());
    // A clear failure here names the cause instead of letting a null repository be injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Uses the same parameters in the same order as the constructor and only stores them.
   */
  public static Factory<InvoiceRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Loader> loaderProvider) {
    return new SSBModule_ProvideInvoiceRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider);
  }
}
