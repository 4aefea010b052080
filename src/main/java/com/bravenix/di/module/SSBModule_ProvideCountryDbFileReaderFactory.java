/*
 * Supplies CountryDbFileReader instances straight from SSBModule.provideCountryDbFileReader, which
 * takes no arguments; each get() calls it again and rejects a null result with a
 * NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.local.helper.CountryDbFileReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SSBModule_ProvideCountryDbFileReaderFactory
    implements Factory<CountryDbFileReader> {
  private final SSBModule module;

  public SSBModule_ProvideCountryDbFileReaderFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public CountryDbFileReader get() {
    return Preconditions.checkNotNull(
        module.provideCountryDbFileReader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; both give an equivalent factory.
   */
  public static Factory<CountryDbFileReader> create(SSBModule module) {
    return new SSBModule_ProvideCountryDbFileReaderFactory(module);
  }
}
