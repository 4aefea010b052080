/*
 * Fills the dependency fields of a Splash instance, one value per provider held here. create() and
 * the constructor take the same thirteen providers in the same order, and injectMembers copies one
 * value from each provider into its matching Splash field. Values are fetched at injection time,
 * not when the injector is built, so every injectMembers call asks every provider again.
 */
package com.bravenix.service;

import com.bravenix.config.network.NetworkReceiver;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.data.viewmodel.StatusViewModel;
import com.bravenix.data.viewmodel.TokenViewModel;
import com.bravenix.data.viewmodel.UpgradeViewModel;
import com.bravenix.service.address.Manager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.state.Status;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider, not a value; the objects are only obtained inside injectMembers.
 */
public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<UpgradeViewModel> upgradeViewModelProvider;

  private final Provider<StatusViewModel> statusViewModelProvider;

  private final Provider<Status> manageStatusProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<TokenViewModel> tokenViewModelProvider;

  /**
   * Several parameters have distinct generic types, but their positions must still line up with
   * create() and the field assignments, since each is stored as it arrives.
   */
  public Splash_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Utils> utilsProvider, Provider<LocationProvider> locationProvider,
      Provider<UpgradeViewModel> upgradeViewModelProvider,
      Provider<StatusViewModel> statusViewModelProvider, Provider<Status> manageStatusProvider,
      Provider<Validator> validatorProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Manager> managerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<TokenViewModel> tokenViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.utilsProvider = utilsProvider;
    this.locationProvider = locationProvider;
    this.upgradeViewModelProvider = upgradeViewModelProvider;
    this.statusViewModelProvider = statusViewModelProvider;
    this.manageStatusProvider = manageStatusProvider;
    this.validatorProvider = validatorProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.managerProvider = managerProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.tokenViewModelProvider = tokenViewModelProvider;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in unchanged order.
   */
  public static MembersInjector<Splash> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Utils> utilsProvider, Provider<LocationProvider> locationProvider,
      Provider<UpgradeViewModel> upgradeViewModelProvider,
      Provider<StatusViewModel> statusViewModelProvider, Provider<Status> manageStatusProvider,
      Provider<Validator> validatorProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Manager> managerProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<TokenViewModel> tokenViewModelProvider) {
    return new Splash_MembersInjector(localeManagerProvider, sessionManagerProvider, constantProvider, utilsProvider, locationProvider, upgradeViewModelProvider, statusViewModelProvider, manageStatusProvider, validatorProvider, networkReceiverProvider, managerProvider, serviceViewModelProvider, tokenViewModelProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    // A null Splash is rejected before any provider is touched, so no provider side effects happen
    // for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, so providers are asked in this order; if one throws, the
    // fields set above it keep their new values and those below keep their old ones.
    instance.localeManager = localeManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.utils = utilsProvider.get();
    // The Splash field and the provider field here share the name locationProvider; the Splash
    // field receives the LocationProvider object, not the provider.
    instance.locationProvider = locationProvider.get();
    instance.upgradeViewModel = upgradeViewModelProvider.get();
    instance.statusViewModel = statusViewModelProvider.get();
    // The Status value lands in a field named manageStatus, not status.
    instance.manageStatus = manageStatusProvider.get();
    instance.validator = validatorProvider.get();
    instance.networkReceiver = networkReceiverProvider.get();
    instance.manager = managerProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    // All thirteen fields are written directly, so none of them may be private in Splash.
    instance.tokenViewModel = tokenViewModelProvider.get();
  }
}
