/*
 * Supplies BookingManager instances by resolving seven dependencies, ScheduleViewModel, Validator,
 * Alert, SessionManager, Constant, Payment and OnDemandViewModel, and passing them in that order
 * to the module's provideBookingManager on each get call. Construction only records the providers,
 * so nothing is built until get runs, and nothing is cached afterwards. A null result is turned
 * into NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.viewmodel.OnDemandViewModel;
import com.bravenix.data.viewmodel.ScheduleViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.booking.BookingManager;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideBookingManagerFactory implements Factory<BookingManager> {
  private final SSBModule module;

  private final Provider<ScheduleViewModel> scheduleViewModelProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Payment> paymentProvider;

  private final Provider<OnDemandViewModel> onDemandViewModelProvider;

  /**
   * All seven provider types differ, so a misordered argument is a compile error rather than a
   * miswired dependency.
   */
  public SSBModule_ProvideBookingManagerFactory(
      SSBModule module,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<Validator> validatorProvider,
      Provider<Alert> alertProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<Payment> paymentProvider,
      Provider<OnDemandViewModel> onDemandViewModelProvider) {
    this.module = module;
    this.scheduleViewModelProvider = scheduleViewModelProvider;
    this.validatorProvider = validatorProvider;
    this.alertProvider = alertProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.paymentProvider = paymentProvider;
    this.onDemandViewModelProvider = onDemandViewModelProvider;
  }

  /**
   * Static counterpart to the constructor that exposes the result only as Factory<BookingManager>.
   */
  public static Factory<BookingManager> create(
      SSBModule module,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<Validator> validatorProvider,
      Provider<Alert> alertProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<Payment> paymentProvider,
      Provider<OnDemandViewModel> onDemandViewModelProvider) {
    return new SSBModule_ProvideBookingManagerFactory(
            module,
            scheduleViewModelProvider,
            validatorProvider,
            alertProvider,
            sessionManagerProvider,
            constantProvider,
            paymentProvider,
            onDemandViewModelProvider);
  }

  /**
   * Repeated or concurrent calls each perform the full set of lookups and a fresh module call;
   * there is no locking or memoization here.
   */
  @Override
  public BookingManager get() {
    // Lookups run left to right from ScheduleViewModel to OnDemandViewModel; an exception from any
    // provider stops the rest and skips provideBookingManager.
    BookingManager result =
        module.provideBookingManager(
            scheduleViewModelProvider.get(),
            validatorProvider.get(),
            alertProvider.get(),
            sessionManagerProvider.get(),
            constantProvider.get(),
            paymentProvider.get(),
            onDemandViewModelProvider.get());
    // Keeps null from reaching the injection site.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (BookingManager) result;
  }
}
