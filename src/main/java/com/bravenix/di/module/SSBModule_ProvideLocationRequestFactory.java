/*
 * Provides the Google Play services LocationRequest created by SSBModule.provideLocationRequest,
 * which has no injected inputs, and rejects a null request.
 */
package com.bravenix.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;

public final class SSBModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final SSBModule module;

  public SSBModule_ProvideLocationRequestFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // The module method runs on each get(), and this class stores no request between calls.
    LocationRequest provided = module.provideLocationRequest();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationRequest> create(SSBModule module) {
    return new SSBModule_ProvideLocationRequestFactory(module);
  }
}
