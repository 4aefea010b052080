/*
 * Fills twelve fields of a Register object, close in shape to the Login injector. In place of the
 * login view model, toast and token view model, it takes a RegisterViewModel and a NumberFactory.
 * Each dependency arrives as a provider stored in a final field. injectMembers, after a null
 * check, fetches one value from each provider in declaration order and assigns it directly into
 * the target, which requires those fields to be reachable from this package.
 */
package com.bravenix.service.authorization;

import com.bravenix.data.viewmodel.AddressViewModel;
import com.bravenix.data.viewmodel.RegisterViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.state.State;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Country;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;
import com.bravenix.service.validator.rule.number.NumberFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_MembersInjector implements MembersInjector<Register> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * As in the Login injector, this field is a Provider of LocationProvider despite its name; its
   * get result goes into the target's locationProvider field.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Country> countryProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<RegisterViewModel> registerViewModelProvider;

  private final Provider<AddressViewModel> addressViewModelProvider;

  private final Provider<State> stateProvider;

  /**
   * NumberFactory is imported from the validator's rule.number package and is supplied separately
   * from the Validator below, so the target receives both objects independently.
   */
  private final Provider<NumberFactory> numberFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public Register_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationProvider> locationProvider, Provider<Country> countryProvider,
      Provider<Alert> alertProvider, Provider<RegisterViewModel> registerViewModelProvider,
      Provider<AddressViewModel> addressViewModelProvider, Provider<State> stateProvider,
      Provider<NumberFactory> numberFactoryProvider, Provider<Validator> validatorProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.utilsProvider = utilsProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationProvider = locationProvider;
    this.countryProvider = countryProvider;
    this.alertProvider = alertProvider;
    this.registerViewModelProvider = registerViewModelProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.stateProvider = stateProvider;
    this.numberFactoryProvider = numberFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Returns a new injector on every call. Two create calls with the same providers give two
   * distinct injectors that behave identically.
   */
  public static MembersInjector<Register> create(Provider<LocaleManager> localeManagerProvider,
      Provider<Utils> utilsProvider, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationProvider> locationProvider, Provider<Country> countryProvider,
      Provider<Alert> alertProvider, Provider<RegisterViewModel> registerViewModelProvider,
      Provider<AddressViewModel> addressViewModelProvider, Provider<State> stateProvider,
      Provider<NumberFactory> numberFactoryProvider, Provider<Validator> validatorProvider) {
    return new Register_MembersInjector(localeManagerProvider, utilsProvider, constantProvider, sessionManagerProvider, locationProvider, countryProvider, alertProvider, registerViewModelProvider, addressViewModelProvider, stateProvider, numberFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(Register instance) {
    // A null target stops injection before any of the twelve providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.utils = utilsProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.country = countryProvider.get();
    instance.alert = alertProvider.get();
    instance.registerViewModel = registerViewModelProvider.get();
    instance.addressViewModel = addressViewModelProvider.get();
    instance.state = stateProvider.get();
    instance.numberFactory = numberFactoryProvider.get();
    // validator is the last field written, so an exception from any earlier get leaves it holding
    // its previous value.
    instance.validator = validatorProvider.get();
  }
}
