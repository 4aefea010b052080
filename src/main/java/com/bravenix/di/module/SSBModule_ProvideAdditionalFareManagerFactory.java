/*
 * Supplies AdditionalFareManager instances to Dagger by resolving a DisplayManager from its
 * provider and passing it to the module's provideAdditionalFareManager method on every get call.
 * Nothing is cached here, so each get repeats both the lookup and the module call, and a null
 * result is rejected.
 */
package com.bravenix.di.module;

import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.fare.additional.AdditionalFareManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAdditionalFareManagerFactory implements Factory<AdditionalFareManager> {
  private final SSBModule module;

  /**
   * Queried only inside get, never at construction time.
   */
  private final Provider<DisplayManager> displayManagerProvider;

  public SSBModule_ProvideAdditionalFareManagerFactory(
      SSBModule module, Provider<DisplayManager> displayManagerProvider) {
    this.module = module;
    this.displayManagerProvider = displayManagerProvider;
  }

  public static Factory<AdditionalFareManager> create(SSBModule module, Provider<DisplayManager> displayManagerProvider) {
    return new SSBModule_ProvideAdditionalFareManagerFactory(module, displayManagerProvider);
  }

  @Override
  public AdditionalFareManager get() {
    AdditionalFareManager result =
        module.provideAdditionalFareManager(
            displayManagerProvider.get()
        );
    // Throws NullPointerException with this message when the module returns null, so callers never
    // receive null.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (AdditionalFareManager) result;
  }
}
