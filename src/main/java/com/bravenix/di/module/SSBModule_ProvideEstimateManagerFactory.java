/*
 * Supplies EstimateManager instances for injection by pulling an AppData, a Constant and a
 * DistanceViewModel from their providers and handing them to SSBModule.provideEstimateManager.
 * Nothing is kept here between calls: every get() asks the module again, and a null result is
 * rejected with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.service.fare.EstimateManager;
import com.bravenix.service.utils.Constant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideEstimateManagerFactory implements Factory<EstimateManager> {
  private final SSBModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  public SSBModule_ProvideEstimateManagerFactory(SSBModule module,
      Provider<AppData> appDataProvider, Provider<Constant> constantProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.constantProvider = constantProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
  }

  @Override
  public EstimateManager get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, and if
    // one throws, the later ones are never called.
    EstimateManager provided = module.provideEstimateManager(appDataProvider.get(), constantProvider.get(), distanceViewModelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This static alternative to the constructor only wraps the given module and providers. It calls
   * none of them.
   */
  public static Factory<EstimateManager> create(SSBModule module,
      Provider<AppData> appDataProvider, Provider<Constant> constantProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    return new SSBModule_ProvideEstimateManagerFactory(module, appDataProvider, constantProvider, distanceViewModelProvider);
  }
}
