/*
 * Produces a FareManager by gathering six dependencies from their providers: an AppData, a
 * FareFactory, a Constant, a SessionManager, a DateUtil and an Alert. It passes them to
 * SSBModule.provideFareManager. The providers are held unresolved until get(), so building this
 * factory creates none of the six dependencies. Each get() repeats the whole gathering, and a null
 * FareManager is turned into a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.fare.FareManager;
import com.bravenix.service.fare.rule.FareFactory;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideFareManagerFactory implements Factory<FareManager> {
  private final SSBModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<FareFactory> fareFactoryProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Alert> alertProvider;

  public SSBModule_ProvideFareManagerFactory(SSBModule module,
      Provider<AppData> appDataProvider, Provider<FareFactory> fareFactoryProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Alert> alertProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.fareFactoryProvider = fareFactoryProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.alertProvider = alertProvider;
  }

  @Override
  public FareManager get() {
    // All six providers are queried on every call, left to right, before the module method runs.
    // An exception from any one of them aborts the call before provideFareManager is reached.
    FareManager provided = module.provideFareManager(appDataProvider.get(), fareFactoryProvider.get(), constantProvider.get(), sessionManagerProvider.get(), dateUtilProvider.get(), alertProvider.get());
    // Turns a null from the module into an immediate error rather than a null injected value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same arguments in the same order as the constructor and forwards them unchanged.
   */
  public static Factory<FareManager> create(SSBModule module,
      Provider<AppData> appDataProvider, Provider<FareFactory> fareFactoryProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Alert> alertProvider) {
    return new SSBModule_ProvideFareManagerFactory(module, appDataProvider, fareFactoryProvider, constantProvider, sessionManagerProvider, dateUtilProvider, alertProvider);
  }
}
