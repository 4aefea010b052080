/*
 * Fills seventeen dependency fields of an existing Operator object, following Dagger's
 * MembersInjector contract. The constructor or the static create factory stores one Provider per
 * dependency, and that set never changes afterwards. injectMembers walks the providers in
 * declaration order, calls get() once on each and assigns the result to the Operator field of the
 * same name. The stored providers are the only state kept between calls, so one injector can fill
 * several Operator objects. Each of them gets whatever its providers return at that moment.
 */
package com.bravenix.service.dashboard;

import com.bravenix.data.local.room.favorite.FavoriteDatabase;
import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.service.address.Manager;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.fare.EstimateManager;
import com.bravenix.service.fare.FareManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Operator_MembersInjector implements MembersInjector<Operator> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  private final Provider<Listener> listenerProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * This field is named locationProvider but holds a Provider of LocationProvider. On Operator,
   * the field of the same name receives the LocationProvider object itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<Payment> paymentProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  private final Provider<FareManager> fareManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<EstimateManager> estimateManagerProvider;

  /**
   * Each of the seventeen parameters has a distinct Provider type argument. Passing two of them in
   * swapped positions therefore fails to compile rather than injecting the wrong object into a
   * field.
   */
  public Operator_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<FavoriteDatabase> favoriteDatabaseProvider,
      Provider<Listener> listenerProvider, Provider<Manager> managerProvider,
      Provider<Utils> utilsProvider, Provider<Validator> validatorProvider,
      Provider<LocationProvider> locationProvider, Provider<MapManager> mapManagerProvider,
      Provider<Payment> paymentProvider, Provider<CarManager> carManagerProvider,
      Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<FareManager> fareManagerProvider, Provider<AppData> appDataProvider,
      Provider<Alert> alertProvider, Provider<EstimateManager> estimateManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
    this.listenerProvider = listenerProvider;
    this.managerProvider = managerProvider;
    this.utilsProvider = utilsProvider;
    this.validatorProvider = validatorProvider;
    this.locationProvider = locationProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.paymentProvider = paymentProvider;
    this.carManagerProvider = carManagerProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
    this.fareManagerProvider = fareManagerProvider;
    this.appDataProvider = appDataProvider;
    this.alertProvider = alertProvider;
    this.estimateManagerProvider = estimateManagerProvider;
  }

  /**
   * Static entry point that returns the MembersInjector interface and only forwards to the
   * constructor. Providers are kept without null checks, so a null one surfaces as a
   * NullPointerException at its get() in injectMembers.
   */
  public static MembersInjector<Operator> create(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<FavoriteDatabase> favoriteDatabaseProvider, Provider<Listener> listenerProvider,
      Provider<Manager> managerProvider, Provider<Utils> utilsProvider,
      Provider<Validator> validatorProvider, Provider<LocationProvider> locationProvider,
      Provider<MapManager> mapManagerProvider, Provider<Payment> paymentProvider,
      Provider<CarManager> carManagerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<FareManager> fareManagerProvider, Provider<AppData> appDataProvider,
      Provider<Alert> alertProvider, Provider<EstimateManager> estimateManagerProvider) {
    return new Operator_MembersInjector(sessionManagerProvider, constantProvider,
        favoriteDatabaseProvider, listenerProvider, managerProvider, utilsProvider,
        validatorProvider, locationProvider, mapManagerProvider, paymentProvider, carManagerProvider,
        serviceViewModelProvider, distanceViewModelProvider, fareManagerProvider, appDataProvider,
        alertProvider, estimateManagerProvider);
  }

  @Override
  public void injectMembers(Operator instance) {
    // Checked first, so a null target fails before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Seventeen assignments run in a fixed order with one get() each per call. A provider that
    // throws leaves the fields above assigned and the fields below untouched, so a failed call can
    // leave an Operator partly filled.
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.favoriteDatabase = favoriteDatabaseProvider.get();
    instance.listener = listenerProvider.get();
    instance.manager = managerProvider.get();
    instance.utils = utilsProvider.get();
    instance.validator = validatorProvider.get();
    // The locationProvider on the right is the injector's Provider field. The one on the left is
    // Operator's field, which receives the provided LocationProvider.
    instance.locationProvider = locationProvider.get();
    instance.mapManager = mapManagerProvider.get();
    instance.payment = paymentProvider.get();
    instance.carManager = carManagerProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    instance.distanceViewModel = distanceViewModelProvider.get();
    instance.fareManager = fareManagerProvider.get();
    instance.appData = appDataProvider.get();
    instance.alert = alertProvider.get();
    instance.estimateManager = estimateManagerProvider.get();
  }
}
