/*
 * Supplies DiscountManager instances built from a DisplayManager: get() resolves one from
 * displayManagerProvider, passes it to SSBModule.provideDiscountManager and turns a null return
 * into a NullPointerException. Each call repeats the lookup, so the DisplayManager handed over is
 * whatever that provider yields at that moment.
 */
package com.bravenix.di.module;

import com.bravenix.service.discount.DiscountManager;
import com.bravenix.service.display.DisplayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDiscountManagerFactory implements Factory<DiscountManager> {
  private final SSBModule module;

  /**
   * Read only in get(), never in the constructor.
   */
  private final Provider<DisplayManager> displayManagerProvider;

  public SSBModule_ProvideDiscountManagerFactory(
      SSBModule module, Provider<DisplayManager> displayManagerProvider) {
    this.module = module;
    this.displayManagerProvider = displayManagerProvider;
  }

  @Override
  public DiscountManager get() {
    return Preconditions.checkNotNull(
        module.provideDiscountManager(displayManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscountManager> create(
      SSBModule module, Provider<DisplayManager> displayManagerProvider) {
    return new SSBModule_ProvideDiscountManagerFactory(module, displayManagerProvider);
  }
}
