/*
 * Fills ten fields of an existing Wallet from stored providers. These cover locale and intent
 * managers, constants, AppData, alerts, the wallet and nonce view models, PaymentService, a
 * validator and the session manager. The injector is built once through create or the constructor
 * and reused. Each injectMembers call asks every provider for a value again and writes it straight
 * into the matching Wallet field. The ten provider types all differ, so a reordered argument list
 * is caught at compile time.
 */
package com.bravenix.service.payment;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.NonceViewModel;
import com.bravenix.data.viewmodel.WalletViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Wallet_MembersInjector implements MembersInjector<Wallet> {
  /**
   * Only providers are stored; no dependency is resolved while the injector is being built.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<WalletViewModel> walletViewModelProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<NonceViewModel> nonceViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Each parameter is stored unchanged in the field of the same name; none of them is checked for
   * null here.
   */
  public Wallet_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider,
      Provider<AppData> appDataProvider, Provider<Alert> alertProvider,
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Validator> validatorProvider,
      Provider<NonceViewModel> nonceViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.appDataProvider = appDataProvider;
    this.alertProvider = alertProvider;
    this.walletViewModelProvider = walletViewModelProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.validatorProvider = validatorProvider;
    this.nonceViewModelProvider = nonceViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<Wallet> create(Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider,
      Provider<AppData> appDataProvider, Provider<Alert> alertProvider,
      Provider<WalletViewModel> walletViewModelProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Validator> validatorProvider,
      Provider<NonceViewModel> nonceViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Passes the ten providers through in the constructor's positional order.
    return new Wallet_MembersInjector(localeManagerProvider, intentManagerProvider, constantProvider, appDataProvider, alertProvider, walletViewModelProvider, paymentServiceProvider, validatorProvider, nonceViewModelProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(Wallet instance) {
    // A null Wallet is rejected before any of the ten providers is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field declaration order. If a get throws partway, the earlier fields keep
    // their new values and the later ones keep their previous ones.
    instance.localeManager = localeManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.appData = appDataProvider.get();
    instance.alert = alertProvider.get();
    instance.walletViewModel = walletViewModelProvider.get();
    // PaymentService resolves from this package, which is why it has no import.
    instance.paymentService = paymentServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.nonceViewModel = nonceViewModelProvider.get();
    // Every provider is read exactly once per call, so calling injectMembers twice on one Wallet
    // replaces all ten references.
    instance.sessionManager = sessionManagerProvider.get();
  }
}
