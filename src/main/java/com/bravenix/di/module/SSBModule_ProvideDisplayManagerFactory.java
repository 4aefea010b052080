/*
 * Supplies DisplayManager objects from the argument-free SSBModule.provideDisplayManager; every
 * get() calls it again and a null result raises NullPointerException with the message given.
 */
package com.bravenix.di.module;

import com.bravenix.service.display.DisplayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SSBModule_ProvideDisplayManagerFactory implements Factory<DisplayManager> {
  private final SSBModule module;

  public SSBModule_ProvideDisplayManagerFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public DisplayManager get() {
    return Preconditions.checkNotNull(
        module.provideDisplayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<DisplayManager> create(SSBModule module) {
    return new SSBModule_ProvideDisplayManagerFactory(module);
  }
}
