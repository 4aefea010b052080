/*
 * Exposes an RxJava Observable of GoogleMap for injection, built by SSBModule.provideGoogleMap
 * from a SpaxiMap, SessionManager, Constant, MapManager and Utils pulled from their providers.
 * What is injected is the Observable, not a map, so consumers reach the GoogleMap only through it.
 * Each get() resolves all five providers and asks the module again.
 */
package com.bravenix.di.module;

import com.google.android.gms.maps.GoogleMap;
import com.bravenix.service.custom.SpaxiMap;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SSBModule_ProvideGoogleMapFactory implements Factory<Observable<GoogleMap>> {
  private final SSBModule module;

  private final Provider<SpaxiMap> spaxiMapProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<Utils> utilsProvider;

  public SSBModule_ProvideGoogleMapFactory(SSBModule module,
      Provider<SpaxiMap> spaxiMapProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<MapManager> mapManagerProvider,
      Provider<Utils> utilsProvider) {
    this.module = module;
    this.spaxiMapProvider = spaxiMapProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Observable<GoogleMap> get() {
    // The five providers are resolved left to right before provideGoogleMap runs, and an exception
    // from any one aborts the call.
    Observable<GoogleMap> provided = module.provideGoogleMap(spaxiMapProvider.get(), sessionManagerProvider.get(), constantProvider.get(), mapManagerProvider.get(), utilsProvider.get());
    // Only the Observable itself is checked here; what it later emits is not.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards the five providers unchanged to the constructor without calling them.
   */
  public static Factory<Observable<GoogleMap>> create(SSBModule module,
      Provider<SpaxiMap> spaxiMapProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<MapManager> mapManagerProvider,
      Provider<Utils> utilsProvider) {
    return new SSBModule_ProvideGoogleMapFactory(module, spaxiMapProvider, sessionManagerProvider, constantProvider, mapManagerProvider, utilsProvider);
  }
}
