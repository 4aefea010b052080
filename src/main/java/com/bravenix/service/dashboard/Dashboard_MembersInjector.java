/*
 * Fills the ten dependency fields of an existing Dashboard object through Dagger's MembersInjector
 * contract. The constructor or the static create factory captures ten Provider references, which
 * stay fixed afterwards. Each injectMembers call asks every provider for a value and writes it
 * straight into the matching Dashboard field. Because the object is built first and filled later,
 * its fields hold nothing injected until injectMembers has run on it.
 */
package com.bravenix.service.dashboard;

import com.google.android.gms.maps.GoogleMap;
import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.service.custom.SpaxiMap;
import com.bravenix.service.dashboard.rule.view.ViewFactory;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class Dashboard_MembersInjector implements MembersInjector<Dashboard> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Supplies an RxJava Observable of GoogleMap rather than a map, so the Dashboard field it fills
   * holds a stream that the map has to be taken from.
   */
  private final Provider<Observable<GoogleMap>> mapProvider;

  private final Provider<SpaxiMap> spaxiMapProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<Validator> validatorProvider;

  public Dashboard_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<Observable<GoogleMap>> mapProvider,
      Provider<SpaxiMap> spaxiMapProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<MapManager> mapManagerProvider,
      Provider<ServiceViewModel> serviceViewModelProvider, Provider<AppData> appDataProvider,
      Provider<Validator> validatorProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.mapProvider = mapProvider;
    this.spaxiMapProvider = spaxiMapProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.appDataProvider = appDataProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor that hands back the interface
   * type. Providers are stored exactly as given with no null check, so a null provider only fails
   * later, at its get() inside injectMembers.
   */
  public static MembersInjector<Dashboard> create(Provider<LocaleManager> localeManagerProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<Observable<GoogleMap>> mapProvider,
      Provider<SpaxiMap> spaxiMapProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<MapManager> mapManagerProvider,
      Provider<ServiceViewModel> serviceViewModelProvider, Provider<AppData> appDataProvider,
      Provider<Validator> validatorProvider) {
    return new Dashboard_MembersInjector(localeManagerProvider, viewFactoryProvider, mapProvider,
        spaxiMapProvider, intentManagerProvider, constantProvider, mapManagerProvider,
        serviceViewModelProvider, appDataProvider, validatorProvider);
  }

  @Override
  public void injectMembers(Dashboard instance) {
    // A null target is rejected before any provider is called, so no provider work happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order with one get() per provider on each call. If a get()
    // throws, the fields set above stay set and the ones below keep whatever values they had
    // before.
    instance.localeManager = localeManagerProvider.get();
    instance.viewFactory = viewFactoryProvider.get();
    instance.map = mapProvider.get();
    instance.spaxiMap = spaxiMapProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.mapManager = mapManagerProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    instance.appData = appDataProvider.get();
    instance.validator = validatorProvider.get();
  }
}
