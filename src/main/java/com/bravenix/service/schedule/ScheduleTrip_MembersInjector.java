/*
 * Populates thirteen dependency fields of a ScheduleTrip, covering locale, alerts and toasts,
 * validation, constants, car, app data, the distance and schedule view models, fare and estimate
 * managers, booking and intents. Providers pass in a fixed order through the constructor or create
 * and are stored one per field. injectMembers then calls get() on each in that same order and
 * assigns the result. The injector caches no value, so repeated injection asks every provider
 * again, and because every provider has a distinct type, any ordering mismatch between create and
 * the constructor fails to compile.
 */
package com.bravenix.service.schedule;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.ScheduleViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.booking.BookingManager;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.fare.EstimateManager;
import com.bravenix.service.fare.FareManager;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleTrip_MembersInjector implements MembersInjector<ScheduleTrip> {
  /**
   * Each field holds a provider, not a resolved dependency, so the binding's scope decides whether
   * ScheduleTrip gets a shared or a fresh object; this class does not.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  private final Provider<FareManager> fareManagerProvider;

  private final Provider<ScheduleViewModel> scheduleViewModelProvider;

  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<EstimateManager> estimateManagerProvider;

  /**
   * Thirteen providers, one per injected field. Adding a dependency means adding it here, in
   * create, as a field and in injectMembers.
   */
  public ScheduleTrip_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Alert> alertProvider,
      Provider<Toast> toastProvider,
      Provider<Validator> validatorProvider,
      Provider<Constant> constantProvider,
      Provider<CarManager> carManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<FareManager> fareManagerProvider,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<EstimateManager> estimateManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.alertProvider = alertProvider;
    this.toastProvider = toastProvider;
    this.validatorProvider = validatorProvider;
    this.constantProvider = constantProvider;
    this.carManagerProvider = carManagerProvider;
    this.appDataProvider = appDataProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
    this.fareManagerProvider = fareManagerProvider;
    this.scheduleViewModelProvider = scheduleViewModelProvider;
    this.bookingManagerProvider = bookingManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.estimateManagerProvider = estimateManagerProvider;
  }

  public static MembersInjector<ScheduleTrip> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Alert> alertProvider,
      Provider<Toast> toastProvider,
      Provider<Validator> validatorProvider,
      Provider<Constant> constantProvider,
      Provider<CarManager> carManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<DistanceViewModel> distanceViewModelProvider,
      Provider<FareManager> fareManagerProvider,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<EstimateManager> estimateManagerProvider) {
    // Forwards arguments positionally in declaration order. No argument is checked for null here,
    // so a null provider only surfaces as a NullPointerException when injectMembers calls get() on
    // it.
    return new ScheduleTrip_MembersInjector(
        localeManagerProvider,
        alertProvider,
        toastProvider,
        validatorProvider,
        constantProvider,
        carManagerProvider,
        appDataProvider,
        distanceViewModelProvider,
        fareManagerProvider,
        scheduleViewModelProvider,
        bookingManagerProvider,
        intentManagerProvider,
        estimateManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleTrip instance) {
    // The guard runs first, so a null target never triggers any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow declaration order. For example, if fareManagerProvider.get() throws, the
    // eight fields above it are set and the four below are not.
    instance.localeManager = localeManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.toast = toastProvider.get();
    instance.validator = validatorProvider.get();
    instance.constant = constantProvider.get();
    instance.carManager = carManagerProvider.get();
    instance.appData = appDataProvider.get();
    instance.distanceViewModel = distanceViewModelProvider.get();
    instance.fareManager = fareManagerProvider.get();
    instance.scheduleViewModel = scheduleViewModelProvider.get();
    instance.bookingManager = bookingManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // This is the last write, so once it returns, all thirteen fields have been assigned by this
    // call.
    instance.estimateManager = estimateManagerProvider.get();
  }
}
