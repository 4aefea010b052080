/*
 * Supplies the Loader produced by SSBModule.provideLoader, which takes no inputs, and rejects a
 * null Loader with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.service.loader.Loader;

import dagger.internal.Factory;

public final class SSBModule_ProvideLoaderFactory implements Factory<Loader> {
  private final SSBModule module;

  public SSBModule_ProvideLoaderFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public Loader get() {
    // Invoked on every get(); this class keeps no Loader of its own.
    Loader provided = module.provideLoader();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Loader> create(SSBModule module) {
    return new SSBModule_ProvideLoaderFactory(module);
  }
}
