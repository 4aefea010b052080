/*
 * Fills the dependency fields of a Confirmation object from fifteen javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor, or the static create factory, only
 * stores the providers, and nothing is resolved until injectMembers runs. Each injectMembers call
 * asks every provider for a value once and writes it straight into the matching field of the given
 * instance, in a fixed order. The fields are assigned directly from this class, so they must stay
 * visible to code in this package; making one private would break this injector.
 */
package com.bravenix.service.booking.confirmation;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.NonceViewModel;
import com.bravenix.data.viewmodel.RouteViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.booking.BookingManager;
import com.bravenix.service.due.DueManager;
import com.bravenix.service.fare.EstimateManager;
import com.bravenix.service.fare.FareManager;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.payment.PaymentService;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Confirmation_MembersInjector implements MembersInjector<Confirmation> {
  /**
   * Every provider field is final and set only in the constructor, so one injector keeps the same
   * fifteen sources for its whole life. Whether get() returns a shared object or a fresh one is
   * decided by the binding behind each provider, not by this class.
   */
  private final Provider<MapManager> mapManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<RouteViewModel> routeViewModelProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<EstimateManager> estimateManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<FareManager> fareManagerProvider;

  private final Provider<BookingManager> bookingManagerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<DueManager> dueManagerProvider;

  private final Provider<NonceViewModel> nonceViewModelProvider;

  /**
   * Stores the providers without calling get() and without null checks. A null provider is
   * therefore accepted here and only fails with a NullPointerException when injectMembers reaches
   * its get() call.
   */
  public Confirmation_MembersInjector(Provider<MapManager> mapManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider,
      Provider<RouteViewModel> routeViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider, Provider<Validator> validatorProvider,
      Provider<EstimateManager> estimateManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alert> alertProvider,
      Provider<AppData> appDataProvider, Provider<FareManager> fareManagerProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<DueManager> dueManagerProvider,
      Provider<NonceViewModel> nonceViewModelProvider) {
    this.mapManagerProvider = mapManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.routeViewModelProvider = routeViewModelProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
    this.validatorProvider = validatorProvider;
    this.estimateManagerProvider = estimateManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertProvider = alertProvider;
    this.appDataProvider = appDataProvider;
    this.fareManagerProvider = fareManagerProvider;
    this.bookingManagerProvider = bookingManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dueManagerProvider = dueManagerProvider;
    this.nonceViewModelProvider = nonceViewModelProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Each parameter
   * has a distinct Provider type argument, so swapping two of them fails to compile rather than
   * silently mixing up dependencies.
   */
  public static MembersInjector<Confirmation> create(Provider<MapManager> mapManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider,
      Provider<RouteViewModel> routeViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider, Provider<Validator> validatorProvider,
      Provider<EstimateManager> estimateManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Alert> alertProvider,
      Provider<AppData> appDataProvider, Provider<FareManager> fareManagerProvider,
      Provider<BookingManager> bookingManagerProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<DueManager> dueManagerProvider,
      Provider<NonceViewModel> nonceViewModelProvider) {
    return new Confirmation_MembersInjector(mapManagerProvider, intentManagerProvider, constantProvider, routeViewModelProvider, distanceViewModelProvider, validatorProvider, estimateManagerProvider, sessionManagerProvider, alertProvider, appDataProvider, fareManagerProvider, bookingManagerProvider, paymentServiceProvider, dueManagerProvider, nonceViewModelProvider);
  }

  @Override
  public void injectMembers(Confirmation instance) {
    // The null check comes before any provider is touched, so a null target throws without
    // resolving a single dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one get() per field on each call, so injecting two Confirmation objects calls each
    // of the fifteen providers twice, 30 calls in all. If a get() throws partway, the fields
    // assigned above it keep their new values and those below keep whatever they held before.
    instance.mapManager = mapManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.routeViewModel = routeViewModelProvider.get();
    instance.distanceViewModel = distanceViewModelProvider.get();
    instance.validator = validatorProvider.get();
    instance.estimateManager = estimateManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.appData = appDataProvider.get();
    instance.fareManager = fareManagerProvider.get();
    instance.bookingManager = bookingManagerProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    instance.dueManager = dueManagerProvider.get();
    instance.nonceViewModel = nonceViewModelProvider.get();
  }
}
