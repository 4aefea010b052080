/*
 * Wires eight dependencies into a ChangePassword object: two view models alongside locale,
 * validation, session, constant, listener and alert objects. The injector holds one provider per
 * dependency and does no work until injectMembers runs. That method checks the target for null,
 * then asks each provider once and assigns the results in the order the fields are declared.
 * Callers build the injector either with the constructor or with the static create method, and
 * both take the providers in the same order.
 */
package com.bravenix.service.authorization;

import com.bravenix.data.viewmodel.PasswordViewModel;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassword_MembersInjector implements MembersInjector<ChangePassword> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<PasswordViewModel> passwordViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Listener> listenerProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<Alert> alertProvider;

  public ChangePassword_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Validator> validatorProvider, Provider<PasswordViewModel> passwordViewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Listener> listenerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<Alert> alertProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.validatorProvider = validatorProvider;
    this.passwordViewModelProvider = passwordViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.listenerProvider = listenerProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.alertProvider = alertProvider;
  }

  /**
   * create returns exactly what the constructor builds, typed as the MembersInjector interface, so
   * callers depend only on that interface.
   */
  public static MembersInjector<ChangePassword> create(
      Provider<LocaleManager> localeManagerProvider, Provider<Validator> validatorProvider,
      Provider<PasswordViewModel> passwordViewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Listener> listenerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<Alert> alertProvider) {
    return new ChangePassword_MembersInjector(localeManagerProvider, validatorProvider, passwordViewModelProvider, sessionManagerProvider, constantProvider, listenerProvider, serviceViewModelProvider, alertProvider);
  }

  @Override
  public void injectMembers(ChangePassword instance) {
    // The exception carries a fixed message, and no field of the target is touched when it is
    // thrown.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.validator = validatorProvider.get();
    // PasswordViewModel, like ServiceViewModel below, is obtained through get at injection time.
    // If its provider makes a new object per call, each injected ChangePassword gets its own.
    instance.passwordViewModel = passwordViewModelProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.listener = listenerProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    // alert is assigned last, so it changes only when all seven earlier gets have returned without
    // throwing.
    instance.alert = alertProvider.get();
  }
}
