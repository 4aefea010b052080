/*
 * Supplies a LocationProvider built by SSBModule.provideLocationProvider from a PermissionManager
 * and a Google Play services LocationRequest, each obtained from its own provider. Every get()
 * resolves both inputs afresh and calls the module again. A null LocationProvider raises a
 * NullPointerException.
 */
package com.bravenix.di.module;

import com.google.android.gms.location.LocationRequest;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.permission.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final SSBModule module;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * The LocationRequest comes through a provider, so it is not obtained until get() needs it.
   */
  private final Provider<LocationRequest> locationRequestProvider;

  public SSBModule_ProvideLocationProviderFactory(SSBModule module,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationProvider get() {
    // PermissionManager is resolved first, then LocationRequest, matching the module method's
    // parameter order. If the first throws, the second is never requested.
    LocationProvider provided = module.provideLocationProvider(permissionManagerProvider.get(), locationRequestProvider.get());
    // Stops a null LocationProvider here with a named error instead of passing it on to injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationProvider> create(SSBModule module,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationRequest> locationRequestProvider) {
    return new SSBModule_ProvideLocationProviderFactory(module, permissionManagerProvider, locationRequestProvider);
  }
}
