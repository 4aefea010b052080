/*
 * Supplies AppData by calling the module's no-argument provideAppData each time get runs, with no
 * caching of its own.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideAppDataFactory implements Factory<AppData> {
  private final SSBModule module;

  public SSBModule_ProvideAppDataFactory(SSBModule module) {
    this.module = module;
  }

  public static Factory<AppData> create(SSBModule module) {
    return new SSBModule_ProvideAppDataFactory(module);
  }

  @Override
  public AppData get() {
    AppData result = module.provideAppData();
    // Fails with NullPointerException if provideAppData returns null.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (AppData) result;
  }
}
