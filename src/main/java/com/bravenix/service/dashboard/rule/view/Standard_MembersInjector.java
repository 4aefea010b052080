/*
 * Fills nine dependency fields of an existing Standard object through Dagger's MembersInjector
 * contract. The constructor or the static create factory captures the providers once. Each
 * injectMembers call then pulls one value from each provider and writes it into the Standard field
 * of the same name. One of these dependencies is an Operator, the type whose own field filling is
 * done by Operator_MembersInjector, so Standard works with whatever Operator object its provider
 * hands back.
 */
package com.bravenix.service.dashboard.rule.view;

import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.service.dashboard.Operator;
import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Standard_MembersInjector implements MembersInjector<Standard> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Operator> operatorProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<ServiceViewModel> serviceViewModelProvider;

  private final Provider<DisplayManager> displayManagerProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  public Standard_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<Utils> utilsProvider,
      Provider<Validator> validatorProvider, Provider<Operator> operatorProvider,
      Provider<Toast> toastProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.utilsProvider = utilsProvider;
    this.validatorProvider = validatorProvider;
    this.operatorProvider = operatorProvider;
    this.toastProvider = toastProvider;
    this.serviceViewModelProvider = serviceViewModelProvider;
    this.displayManagerProvider = displayManagerProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Providers are stored unchecked, so a null
   * one fails only when injectMembers calls its get().
   */
  public static MembersInjector<Standard> create(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<Utils> utilsProvider,
      Provider<Validator> validatorProvider, Provider<Operator> operatorProvider,
      Provider<Toast> toastProvider, Provider<ServiceViewModel> serviceViewModelProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    return new Standard_MembersInjector(sessionManagerProvider, constantProvider, utilsProvider,
        validatorProvider, operatorProvider, toastProvider, serviceViewModelProvider,
        displayManagerProvider, distanceViewModelProvider);
  }

  @Override
  public void injectMembers(Standard instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() runs per provider on each call, in this order. An exception from any get() stops
    // the sequence, leaving the earlier fields set and the later ones as they were.
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.utils = utilsProvider.get();
    instance.validator = validatorProvider.get();
    instance.operator = operatorProvider.get();
    instance.toast = toastProvider.get();
    instance.serviceViewModel = serviceViewModelProvider.get();
    instance.displayManager = displayManagerProvider.get();
    instance.distanceViewModel = distanceViewModelProvider.get();
  }
}
