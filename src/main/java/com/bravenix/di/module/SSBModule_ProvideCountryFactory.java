/*
 * Builds Country values from a CountryDbFileReader: get() pulls a reader from its provider, passes
 * it to SSBModule.provideCountry and throws NullPointerException if the module returns null. No
 * result is kept, so each get() repeats the whole chain, including asking the reader provider.
 */
package com.bravenix.di.module;

import com.bravenix.data.local.helper.CountryDbFileReader;
import com.bravenix.service.utils.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideCountryFactory implements Factory<Country> {
  private final SSBModule module;

  /**
   * Consulted on every get(), never at construction time.
   */
  private final Provider<CountryDbFileReader> countryDbFileReaderProvider;

  public SSBModule_ProvideCountryFactory(
      SSBModule module, Provider<CountryDbFileReader> countryDbFileReaderProvider) {
    this.module = module;
    this.countryDbFileReaderProvider = countryDbFileReaderProvider;
  }

  @Override
  public Country get() {
    return Preconditions.checkNotNull(
        module.provideCountry(countryDbFileReaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Country> create(
      SSBModule module, Provider<CountryDbFileReader> countryDbFileReaderProvider) {
    return new SSBModule_ProvideCountryFactory(module, countryDbFileReaderProvider);
  }
}
