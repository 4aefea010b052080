/*
 * Supplies a Login object with thirteen collaborators, the largest set among these injectors. They
 * cover locale, utility, constant, session, location, state, country, alert, validation and toast
 * objects, plus three view models for address, login and token data. The constructor and the
 * static create method just keep the thirteen providers. injectMembers later refuses a null
 * target, then reads each provider once and assigns the result directly to the field of the same
 * name on the target.
 */
package com.bravenix.service.authorization;

import com.bravenix.data.viewmodel.AddressViewModel;
import com.bravenix.data.viewmodel.LoginViewModel;
import com.bravenix.data.viewmodel.TokenViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.state.State;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Country;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Login_MembersInjector implements MembersInjector<Login> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This field is named locationProvider yet holds a Provider of LocationProvider, so
   * locationProvider.get() yields a LocationProvider object itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<AddressViewModel> addressViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<State> stateProvider;

  private final Provider<Country> countryProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<TokenViewModel> tokenViewModelProvider;

  /**
   * Parameter order here must stay aligned with create and with every caller. Because each
   * Provider has a distinct type argument, a reordering shows up as a compile error rather than a
   * silent mix-up.
   */
  public Login_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AddressViewModel> addressViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider, Provider<State> stateProvider,
      Provider<Country> countryProvider, Provider<Alert> alertProvider,
      Provider<Validator> validatorProvider, Provider<Toast> toastProvider,
      Provider<TokenViewModel> tokenViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.utilsProvider = utilsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationProvider = locationProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.stateProvider = stateProvider;
    this.countryProvider = countryProvider;
    this.alertProvider = alertProvider;
    this.validatorProvider = validatorProvider;
    this.toastProvider = toastProvider;
    this.tokenViewModelProvider = tokenViewModelProvider;
  }

  public static MembersInjector<Login> create(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<AddressViewModel> addressViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider, Provider<State> stateProvider,
      Provider<Country> countryProvider, Provider<Alert> alertProvider,
      Provider<Validator> validatorProvider, Provider<Toast> toastProvider,
      Provider<TokenViewModel> tokenViewModelProvider) {
    return new Login_MembersInjector(localeManagerProvider, utilsProvider, constantProvider, sessionManagerProvider, locationProvider, addressViewModelProvider, loginViewModelProvider, stateProvider, countryProvider, alertProvider, validatorProvider, toastProvider, tokenViewModelProvider);
  }

  /**
   * Each call repeats every get, so re-injecting a Login replaces all thirteen fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(Login instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.utils = utilsProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    // The left side is the target's LocationProvider field and the right side is this injector's
    // provider field of the same name. They differ in type: the target field receives the value
    // returned by get.
    instance.locationProvider = locationProvider.get();
    instance.addressViewModel = addressViewModelProvider.get();
    instance.loginViewModel = loginViewModelProvider.get();
    instance.state = stateProvider.get();
    instance.country = countryProvider.get();
    instance.alert = alertProvider.get();
    instance.validator = validatorProvider.get();
    instance.toast = toastProvider.get();
    // If any get above throws, tokenViewModel is never reached and keeps its prior value, while
    // the fields already assigned stay assigned.
    instance.tokenViewModel = tokenViewModelProvider.get();
  }
}
