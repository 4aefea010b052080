/*
 * Builds Address objects for Dagger by fetching a Geocoder from its provider and handing it to the
 * module's provideAddress method each time get is called, then rejecting a null result.
 */
package com.bravenix.di.module;

import android.location.Geocoder;

import com.bravenix.service.address.Address;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAddressFactory implements Factory<Address> {
  private final SSBModule module;

  private final Provider<Geocoder> geocoderProvider;

  public SSBModule_ProvideAddressFactory(SSBModule module, Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  public static Factory<Address> create(SSBModule module, Provider<Geocoder> geocoderProvider) {
    return new SSBModule_ProvideAddressFactory(module, geocoderProvider);
  }

  @Override
  public Address get() {
    Address result = module.provideAddress(geocoderProvider.get());
    // A null from provideAddress raises NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (Address) result;
  }
}
