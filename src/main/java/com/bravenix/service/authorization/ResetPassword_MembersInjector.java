/*
 * Sets eight fields of a ResetPassword object from providers: locale, utility, constant, session,
 * country and validation objects, a ResetPasswordViewModel and an Alert. The providers are
 * captured at construction, through either the constructor or the static create method. They are
 * read only inside injectMembers, which refuses a null target and then assigns each fetched value
 * directly to the field of the same name.
 */
package com.bravenix.service.authorization;

import com.bravenix.data.viewmodel.ResetPasswordViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Country;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPassword_MembersInjector implements MembersInjector<ResetPassword> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Country> countryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private final Provider<Alert> alertProvider;

  /**
   * Each provider has a distinct type argument, so the order must match create exactly, or
   * compilation fails.
   */
  public ResetPassword_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Country> countryProvider,
      Provider<Validator> validatorProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider,
      Provider<Alert> alertProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.utilsProvider = utilsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.countryProvider = countryProvider;
    this.validatorProvider = validatorProvider;
    this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
    this.alertProvider = alertProvider;
  }

  public static MembersInjector<ResetPassword> create(
      Provider<LocaleManager> localeManagerProvider, Provider<Utils> utilsProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Country> countryProvider, Provider<Validator> validatorProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider,
      Provider<Alert> alertProvider) {
    return new ResetPassword_MembersInjector(localeManagerProvider, utilsProvider, constantProvider, sessionManagerProvider, countryProvider, validatorProvider, resetPasswordViewModelProvider, alertProvider);
  }

  @Override
  public void injectMembers(ResetPassword instance) {
    // The null check runs first, so a null target causes no provider to be called and no field to
    // be written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow declaration order. If one get throws, the fields above it already hold
    // new values and the rest keep their old ones.
    instance.localeManager = localeManagerProvider.get();
    instance.utils = utilsProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.country = countryProvider.get();
    instance.validator = validatorProvider.get();
    // resetPasswordViewModel is fetched anew on each injectMembers call; whether repeat calls
    // yield the same object depends on that binding's scope.
    instance.resetPasswordViewModel = resetPasswordViewModelProvider.get();
    instance.alert = alertProvider.get();
  }
}
