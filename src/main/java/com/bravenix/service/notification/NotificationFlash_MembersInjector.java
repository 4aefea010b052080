/*
 * Sets the four injected fields of an already-built NotificationFlash: localeManager,
 * intentManager, constant and alert. The constructor and create only store the providers. Nothing
 * is fetched until injectMembers runs, and each run calls get on every provider again. The fields
 * are assigned directly, so they must stay visible to this package for this class to compile.
 */
package com.bravenix.service.notification;

import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFlash_MembersInjector implements MembersInjector<NotificationFlash> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Alert> alertProvider;

  public NotificationFlash_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider, Provider<Alert> alertProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.alertProvider = alertProvider;
  }

  public static MembersInjector<NotificationFlash> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Constant> constantProvider,
      Provider<Alert> alertProvider) {
    return new NotificationFlash_MembersInjector(localeManagerProvider, intentManagerProvider, constantProvider, alertProvider);
  }

  @Override
  public void injectMembers(NotificationFlash instance) {
    // The null check runs before any provider is called, so a null argument never triggers a
    // provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched in this order. If a get throws, the fields already assigned keep their
    // new values and the rest keep their old ones.
    instance.localeManager = localeManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.alert = alertProvider.get();
  }
}
