/*
 * Injects ten dependencies into a NumberVerification object: a SendSmsViewModel and a
 * VerifyNumberViewModel alongside locale, utility, constant, session, validation, state, intent
 * and alert objects. The class keeps one final provider per dependency. Neither the constructor
 * nor create calls get, so building the injector never creates any of those objects. injectMembers
 * is the only method that reads the providers, and it assigns their values straight into the
 * target's fields.
 */
package com.bravenix.service.authorization;

import com.bravenix.data.viewmodel.SendSmsViewModel;
import com.bravenix.data.viewmodel.VerifyNumberViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.state.State;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberVerification_MembersInjector implements MembersInjector<NumberVerification> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<SendSmsViewModel> sendSmsViewModelProvider;

  private final Provider<VerifyNumberViewModel> verifyNumberViewModelProvider;

  private final Provider<State> stateProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Alert> alertProvider;

  /**
   * Takes ten providers in a fixed order; create passes its arguments through in the identical
   * order.
   */
  public NumberVerification_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Validator> validatorProvider,
      Provider<SendSmsViewModel> sendSmsViewModelProvider,
      Provider<VerifyNumberViewModel> verifyNumberViewModelProvider, Provider<State> stateProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Alert> alertProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.utilsProvider = utilsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.validatorProvider = validatorProvider;
    this.sendSmsViewModelProvider = sendSmsViewModelProvider;
    this.verifyNumberViewModelProvider = verifyNumberViewModelProvider;
    this.stateProvider = stateProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.alertProvider = alertProvider;
  }

  public static MembersInjector<NumberVerification> create(
      Provider<LocaleManager> localeManagerProvider, Provider<Utils> utilsProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Validator> validatorProvider, Provider<SendSmsViewModel> sendSmsViewModelProvider,
      Provider<VerifyNumberViewModel> verifyNumberViewModelProvider,
      Provider<State> stateProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Alert> alertProvider) {
    return new NumberVerification_MembersInjector(localeManagerProvider, utilsProvider, constantProvider, sessionManagerProvider, validatorProvider, sendSmsViewModelProvider, verifyNumberViewModelProvider, stateProvider, intentManagerProvider, alertProvider);
  }

  @Override
  public void injectMembers(NumberVerification instance) {
    // For a null target the exception is raised before any provider is read, so no dependency is
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.utils = utilsProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.validator = validatorProvider.get();
    // Both view models are fetched in the same pass, sendSmsViewModel before
    // verifyNumberViewModel. If the first get throws, the second field is left untouched.
    instance.sendSmsViewModel = sendSmsViewModelProvider.get();
    instance.verifyNumberViewModel = verifyNumberViewModelProvider.get();
    instance.state = stateProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // alert is written last, so it is the one field set only after every other get has succeeded.
    instance.alert = alertProvider.get();
  }
}
