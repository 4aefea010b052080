/*
 * Dagger members injector for SSBBottomSlider that sets its displayManager field from the provider
 * given at creation, once per injectMembers call.
 */
package com.bravenix.service.custom;

import com.bravenix.service.display.DisplayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSBBottomSlider_MembersInjector implements MembersInjector<SSBBottomSlider> {
  private final Provider<DisplayManager> displayManagerProvider;

  public SSBBottomSlider_MembersInjector(Provider<DisplayManager> displayManagerProvider) {
    this.displayManagerProvider = displayManagerProvider;
  }

  public static MembersInjector<SSBBottomSlider> create(
      Provider<DisplayManager> displayManagerProvider) {
    return new SSBBottomSlider_MembersInjector(displayManagerProvider);
  }

  @Override
  public void injectMembers(SSBBottomSlider instance) {
    // A null target throws before the provider is asked for a value, so no DisplayManager is
    // fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.displayManager = displayManagerProvider.get();
    }
  }
}
