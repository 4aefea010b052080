/*
 * Dagger members injector for V2: create wraps a DisplayManager provider, and injectMembers writes
 * one value from it into the instance's displayManager field, rejecting a null target with a
 * NullPointerException.
 */
package com.bravenix.service.car.slider;

import com.bravenix.service.display.DisplayManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2_MembersInjector implements MembersInjector<V2> {
  private final Provider<DisplayManager> displayManagerProvider;

  public V2_MembersInjector(Provider<DisplayManager> displayManagerProvider) {
    this.displayManagerProvider = displayManagerProvider;
  }

  public static MembersInjector<V2> create(Provider<DisplayManager> displayManagerProvider) {
    return new V2_MembersInjector(displayManagerProvider);
  }

  @Override
  public void injectMembers(V2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // get() is called again on every injection; whether the views share one DisplayManager
      // depends on how the provider is bound.
      instance.displayManager = displayManagerProvider.get();
    }
  }
}
