/*
 * Provides the android.location.Geocoder built by SSBModule.provideGeocode, which needs no
 * injected inputs. A null Geocoder raises a NullPointerException.
 */
package com.bravenix.di.module;

import android.location.Geocoder;

import dagger.internal.Factory;

public final class SSBModule_ProvideGeocodeFactory implements Factory<Geocoder> {
  private final SSBModule module;

  public SSBModule_ProvideGeocodeFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public Geocoder get() {
    // Called on each get(), so repeated injection asks the module each time.
    Geocoder provided = module.provideGeocode();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Geocoder> create(SSBModule module) {
    return new SSBModule_ProvideGeocodeFactory(module);
  }
}
