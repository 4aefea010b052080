/*
 * Produces a MapManager on each get by calling SSBModule's no-argument provideMapManager, and
 * throws a NullPointerException if that method returns null.
 */
package com.bravenix.di.module;

import com.bravenix.service.map.MapManager;

import dagger.internal.Factory;

public final class SSBModule_ProvideMapManagerFactory implements Factory<MapManager> {
  private final SSBModule module;

  public SSBModule_ProvideMapManagerFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public MapManager get() {
    MapManager provided = module.provideMapManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor; returns the Factory type.
   */
  public static Factory<MapManager> create(SSBModule module) {
    return new SSBModule_ProvideMapManagerFactory(module);
  }
}
