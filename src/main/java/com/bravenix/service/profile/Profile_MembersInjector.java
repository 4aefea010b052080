/*
 * Fills ten fields of an existing Profile from stored providers. These cover locale, constants,
 * session, alerts, the profile, number-verification and SMS view models, an uploader, a validator
 * and a toast helper. create and the constructor only keep the providers. Resolution happens in
 * injectMembers, which writes each value straight into the Profile field of the same name. The ten
 * provider types all differ, so an argument passed in the wrong position fails to compile instead
 * of being injected into the wrong field.
 */
package com.bravenix.service.profile;

import com.bravenix.data.viewmodel.ProfileViewModel;
import com.bravenix.data.viewmodel.SendSmsViewModel;
import com.bravenix.data.viewmodel.VerifyNumberViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.uploader.Uploader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Profile_MembersInjector implements MembersInjector<Profile> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call obtains current
   * instances.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<VerifyNumberViewModel> verifyNumberViewModelProvider;

  private final Provider<SendSmsViewModel> sendSmsViewModelProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Parameter order matches create and the field declarations; each argument is stored without any
   * null check.
   */
  public Profile_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider, Provider<ProfileViewModel> profileViewModelProvider,
      Provider<Uploader> uploaderProvider, Provider<Validator> validatorProvider,
      Provider<VerifyNumberViewModel> verifyNumberViewModelProvider,
      Provider<SendSmsViewModel> sendSmsViewModelProvider, Provider<Toast> toastProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertProvider = alertProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.uploaderProvider = uploaderProvider;
    this.validatorProvider = validatorProvider;
    this.verifyNumberViewModelProvider = verifyNumberViewModelProvider;
    this.sendSmsViewModelProvider = sendSmsViewModelProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<Profile> create(Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider, Provider<ProfileViewModel> profileViewModelProvider,
      Provider<Uploader> uploaderProvider, Provider<Validator> validatorProvider,
      Provider<VerifyNumberViewModel> verifyNumberViewModelProvider,
      Provider<SendSmsViewModel> sendSmsViewModelProvider, Provider<Toast> toastProvider) {
    // Forwards the providers to the constructor in the same positional order.
    return new Profile_MembersInjector(localeManagerProvider, constantProvider, sessionManagerProvider, alertProvider, profileViewModelProvider, uploaderProvider, validatorProvider, verifyNumberViewModelProvider, sendSmsViewModelProvider, toastProvider);
  }

  @Override
  public void injectMembers(Profile instance) {
    // Null is rejected before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If one provider throws, the fields before it are
    // already assigned and the rest keep their previous values.
    instance.localeManager = localeManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.profileViewModel = profileViewModelProvider.get();
    instance.uploader = uploaderProvider.get();
    instance.validator = validatorProvider.get();
    // Two separate view-model providers feed the number-verification and SMS fields, and each is
    // resolved independently.
    instance.verifyNumberViewModel = verifyNumberViewModelProvider.get();
    instance.sendSmsViewModel = sendSmsViewModelProvider.get();
    // Each provider is read once per call, so repeated injection replaces all ten references.
    instance.toast = toastProvider.get();
  }
}
