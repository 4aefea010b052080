/*
 * Fills the dependency fields of a Preferred instance from thirteen providers handed in when the
 * injector is built. The constructor, or the static create factory, stores each provider
 * unchanged, and nothing is fetched until injectMembers runs. That call rejects a null target,
 * then asks every provider for a value once and writes it straight into the matching field. The
 * writes are plain field assignments made from another class in the same package, so those fields
 * on Preferred cannot be private. Whether two injections share an object depends on how each
 * provider is bound, not on this class.
 */
package com.bravenix.service.driver;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.PreferredDriverViewModel;
import com.bravenix.data.viewmodel.PreferredViewModel;
import com.bravenix.service.address.Manager;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Preferred_MembersInjector implements MembersInjector<Preferred> {
  /**
   * Each provider field is final and set once in the constructor. It is read only inside
   * injectMembers, so one injector can fill any number of Preferred instances.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PreferredViewModel> preferredViewModelProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<PreferredDriverViewModel> preferredDriverViewModelProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<Payment> paymentProvider;

  /**
   * Providers are stored without a null check. A null one only shows up as an exception when
   * injectMembers calls get on it.
   */
  public Preferred_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<PreferredViewModel> preferredViewModelProvider,
      Provider<LocationProvider> locationProvider, Provider<Manager> managerProvider,
      Provider<Toast> toastProvider, Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppData> appDataProvider, Provider<Loader> loaderProvider,
      Provider<PreferredDriverViewModel> preferredDriverViewModelProvider,
      Provider<Alert> alertProvider, Provider<Payment> paymentProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.preferredViewModelProvider = preferredViewModelProvider;
    this.locationProvider = locationProvider;
    this.managerProvider = managerProvider;
    this.toastProvider = toastProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appDataProvider = appDataProvider;
    this.loaderProvider = loaderProvider;
    this.preferredDriverViewModelProvider = preferredDriverViewModelProvider;
    this.alertProvider = alertProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface. All
   * thirteen parameter types differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<Preferred> create(Provider<LocaleManager> localeManagerProvider,
      Provider<PreferredViewModel> preferredViewModelProvider,
      Provider<LocationProvider> locationProvider, Provider<Manager> managerProvider,
      Provider<Toast> toastProvider, Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppData> appDataProvider, Provider<Loader> loaderProvider,
      Provider<PreferredDriverViewModel> preferredDriverViewModelProvider,
      Provider<Alert> alertProvider, Provider<Payment> paymentProvider) {
    return new Preferred_MembersInjector(localeManagerProvider, preferredViewModelProvider, locationProvider, managerProvider, toastProvider, distanceViewModelProvider, constantProvider, sessionManagerProvider, appDataProvider, loaderProvider, preferredDriverViewModelProvider, alertProvider, paymentProvider);
  }

  @Override
  public void injectMembers(Preferred instance) {
    // The null check runs before any get call, so a null target throws without asking any provider
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, with one get call each. If a provider throws partway,
    // the fields above it stay set and the ones below keep their earlier values.
    instance.localeManager = localeManagerProvider.get();
    instance.preferredViewModel = preferredViewModelProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.manager = managerProvider.get();
    instance.toast = toastProvider.get();
    instance.distanceViewModel = distanceViewModelProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.appData = appDataProvider.get();
    instance.loader = loaderProvider.get();
    instance.preferredDriverViewModel = preferredDriverViewModelProvider.get();
    instance.alert = alertProvider.get();
    instance.payment = paymentProvider.get();
  }
}
