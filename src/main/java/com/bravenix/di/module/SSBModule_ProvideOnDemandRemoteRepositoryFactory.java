/*
 * Supplies an OnDemandRemoteRepository by gathering nine dependencies from their providers and
 * passing them to SSBModule's provideOnDemandRemoteRepository. The first five match those of the
 * other remote repositories in this package. The last four add payment, date, app data and socket
 * Manager providers. The constructor or create stores the module and all providers once. Each get
 * call resolves every provider again, invokes the module method and rejects a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.data.remote.OnDemandRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.socket.Manager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideOnDemandRemoteRepositoryFactory implements Factory<OnDemandRemoteRepository> {
  /**
   * Module holding provideOnDemandRemoteRepository; it is kept for the life of this factory and
   * used on every get.
   */
  private final SSBModule module;

  private final Provider<RetroWs> retroWsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Loader> loaderProvider;

  /**
   * The four providers from here down are the ones this repository needs beyond the shared five.
   * They are passed to the module method in the order they are declared.
   */
  private final Provider<Payment> paymentProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<Manager> managerProvider;

  /**
   * The parameter order here must match the order create passes its arguments, because several
   * providers share the Provider type and would not cause a compile error if swapped.
   */
  public SSBModule_ProvideOnDemandRemoteRepositoryFactory(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider, Provider<Payment> paymentProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppData> appDataProvider,
      Provider<Manager> managerProvider) {
    this.module = module;
    this.retroWsProvider = retroWsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loaderProvider = loaderProvider;
    this.paymentProvider = paymentProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.appDataProvider = appDataProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OnDemandRemoteRepository get() {
    // Java evaluates the nine arguments left to right, from retroWs through to manager. If, for
    // example, the payment provider throws, then dateUtil, appData, manager and the module method
    // are never reached.
    OnDemandRemoteRepository provided = module.provideOnDemandRemoteRepository(retroWsProvider.get(), constantProvider.get(), sessionManagerProvider.get(), errorHandlerProvider.get(), loaderProvider.get(), paymentProvider.get(), dateUtilProvider.get(), appDataProvider.get(), managerProvider.get());
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // code that injected the repository.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, typed as Factory. It forwards all ten arguments
   * unchanged and in the same order.
   */
  public static Factory<OnDemandRemoteRepository> create(SSBModule module,
      Provider<RetroWs> retroWsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Loader> loaderProvider, Provider<Payment> paymentProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppData> appDataProvider,
      Provider<Manager> managerProvider) {
    return new SSBModule_ProvideOnDemandRemoteRepositoryFactory(module, retroWsProvider, constantProvider, sessionManagerProvider, errorHandlerProvider, loaderProvider, paymentProvider, dateUtilProvider, appDataProvider, managerProvider);
  }
}
