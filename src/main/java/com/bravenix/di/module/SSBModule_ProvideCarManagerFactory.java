/*
 * Supplies CarManager instances by resolving AppData and a SliderFactory from their providers and
 * passing them, AppData first, to the module's provideCarManager on each get call, with a null
 * result rejected.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.car.slider.SliderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideCarManagerFactory implements Factory<CarManager> {
  private final SSBModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<SliderFactory> sliderFactoryProvider;

  /**
   * Only stores the two providers; neither dependency is created until get.
   */
  public SSBModule_ProvideCarManagerFactory(
      SSBModule module,
      Provider<AppData> appDataProvider,
      Provider<SliderFactory> sliderFactoryProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.sliderFactoryProvider = sliderFactoryProvider;
  }

  public static Factory<CarManager> create(
      SSBModule module,
      Provider<AppData> appDataProvider,
      Provider<SliderFactory> sliderFactoryProvider) {
    return new SSBModule_ProvideCarManagerFactory(
            module, appDataProvider, sliderFactoryProvider);
  }

  @Override
  public CarManager get() {
    // AppData is fetched before SliderFactory, so if its provider throws, the slider lookup never
    // happens.
    CarManager result =
        module.provideCarManager(
            appDataProvider.get(),
            sliderFactoryProvider.get());
    // Throws NullPointerException on a null CarManager.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (CarManager) result;
  }
}
