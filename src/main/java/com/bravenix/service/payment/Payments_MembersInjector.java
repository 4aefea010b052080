/*
 * Fills seven fields of an existing Payments object from providers stored at construction: locale
 * manager, view model, Payment, alert, intent manager, constant and state. The caller builds the
 * injector once through create or the constructor, then calls injectMembers on each Payments
 * instance. Each call resolves every provider anew. Every provider parameter has a distinct type,
 * so passing arguments in the wrong order fails to compile rather than injecting the wrong object.
 */
package com.bravenix.service.payment;

import com.bravenix.data.viewmodel.PaymentsViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.state.State;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Payments_MembersInjector implements MembersInjector<Payments> {
  /**
   * Providers are held instead of resolved values, so resolution is deferred until each
   * injectMembers call.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PaymentsViewModel> paymentsViewModelProvider;

  private final Provider<Payment> paymentProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<State> stateProvider;

  /**
   * Parameter order here matches create and the field declarations.
   */
  public Payments_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentsViewModel> paymentsViewModelProvider, Provider<Payment> paymentProvider,
      Provider<Alert> alertProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<State> stateProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.paymentsViewModelProvider = paymentsViewModelProvider;
    this.paymentProvider = paymentProvider;
    this.alertProvider = alertProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.stateProvider = stateProvider;
  }

  public static MembersInjector<Payments> create(Provider<LocaleManager> localeManagerProvider,
      Provider<PaymentsViewModel> paymentsViewModelProvider, Provider<Payment> paymentProvider,
      Provider<Alert> alertProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<State> stateProvider) {
    return new Payments_MembersInjector(localeManagerProvider, paymentsViewModelProvider, paymentProvider, alertProvider, intentManagerProvider, constantProvider, stateProvider);
  }

  @Override
  public void injectMembers(Payments instance) {
    // The NullPointerException is thrown before any provider is called, so nothing is resolved for
    // a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider's get throws midway, the earlier
    // fields stay assigned and the later ones keep their previous values.
    instance.localeManager = localeManagerProvider.get();
    instance.paymentsViewModel = paymentsViewModelProvider.get();
    // Payment is in this same package, which is why it has no import.
    instance.payment = paymentProvider.get();
    instance.alert = alertProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.state = stateProvider.get();
  }
}
