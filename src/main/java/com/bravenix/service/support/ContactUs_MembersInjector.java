/*
 * Sets six fields of an existing ContactUs object (locale manager, validator, support view model,
 * alert, intent manager and constant) from providers handed to the constructor or to create.
 * Nothing is fetched at construction; every injectMembers call asks each provider again, so one
 * injector can serve many ContactUs objects. The fields are assigned directly, so they must be
 * reachable from this package.
 */
package com.bravenix.service.support;

import com.bravenix.data.viewmodel.SupportViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUs_MembersInjector implements MembersInjector<ContactUs> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<SupportViewModel> supportViewModelProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  public ContactUs_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Validator> validatorProvider,
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<Alert> alertProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.validatorProvider = validatorProvider;
    this.supportViewModelProvider = supportViewModelProvider;
    this.alertProvider = alertProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does no checks of its own,
   * so a null provider only shows up later as a NullPointerException from injectMembers.
   */
  public static MembersInjector<ContactUs> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Validator> validatorProvider,
      Provider<SupportViewModel> supportViewModelProvider,
      Provider<Alert> alertProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider) {
    return new ContactUs_MembersInjector(localeManagerProvider, validatorProvider, supportViewModelProvider, alertProvider, intentManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(ContactUs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if one provider's get throws, the fields before it
    // keep their new values and those after it are left as they were.
    instance.localeManager = localeManagerProvider.get();
    instance.validator = validatorProvider.get();
    instance.supportViewModel = supportViewModelProvider.get();
    instance.alert = alertProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
