/*
 * Wires a Menu object with ten collaborators, among them the locale, alert, logout and service
 * view-model objects, the socket listener, the favorites database, app data and a location
 * provider. Providers are held from construction, with create acting as a typed wrapper around the
 * constructor. injectMembers throws on a null target, then fills each Menu field with a fresh
 * get() result in the order the fields are declared.
 */
package com.bravenix.service.navigation;

import com.bravenix.data.local.room.favorite.FavoriteDatabase;
import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.LogoutViewModel;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, with fields that are set once, so one instance can inject any number of Menu objects.
 */
public final class Menu_MembersInjector implements MembersInjector<Menu> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Listener> listenerProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  private final Provider<AppData> appDataProvider;

  /**
   * This field holds a Provider<LocationProvider>. The Menu field with the same name receives the
   * LocationProvider it yields, not this provider.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * All ten type arguments are distinct, so each argument is checked by type against its position,
   * and create must keep exactly this order.
   */
  public Menu_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Alert> alertProvider, Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Listener> listenerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<FavoriteDatabase> favoriteDatabaseProvider, Provider<AppData> appDataProvider,
      Provider<LocationProvider> locationProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.alertProvider = alertProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.listenerProvider = listenerProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
    this.appDataProvider = appDataProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<Menu> create(Provider<LocaleManager> localeManagerProvider,
      Provider<Alert> alertProvider, Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Listener> listenerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<FavoriteDatabase> favoriteDatabaseProvider, Provider<AppData> appDataProvider,
      Provider<LocationProvider> locationProvider) {
    return new Menu_MembersInjector(localeManagerProvider, alertProvider, logoutViewModelProvider,
        sessionManagerProvider, constantProvider, listenerProvider, serviceViewModelProvider,
        favoriteDatabaseProvider, appDataProvider, locationProvider);
  }

  @Override
  public void injectMembers(Menu instance) {
    // Fails fast, before any provider is asked for a value, so a null Menu triggers no database,
    // socket or location lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A get() that throws stops injection partway: the fields above keep their new values and the
    // fields below keep whatever they held.
    instance.localeManager = localeManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.logoutViewModel = logoutViewModelProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.listener = listenerProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    instance.favoriteDatabase = favoriteDatabaseProvider.get();
    instance.appData = appDataProvider.get();
    // The name on the right is this injector's provider field. The one on the left is Menu's own
    // field, which receives the produced LocationProvider.
    instance.locationProvider = locationProvider.get();
  }
}
