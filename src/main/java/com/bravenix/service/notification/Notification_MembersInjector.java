/*
 * Sets the localeManager and notificationViewModel fields of an existing Notification from two
 * stored providers. Nothing is resolved until injectMembers is called.
 */
package com.bravenix.service.notification;

import com.bravenix.data.viewmodel.NotificationViewModel;
import com.bravenix.service.locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notification_MembersInjector implements MembersInjector<Notification> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public Notification_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static MembersInjector<Notification> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    // The static factory forwards both providers unchanged. It is equivalent to calling the
    // constructor directly.
    return new Notification_MembersInjector(localeManagerProvider, notificationViewModelProvider);
  }

  @Override
  public void injectMembers(Notification instance) {
    // A null target is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches both values again, so injecting the same Notification twice replaces the
    // earlier references.
    instance.localeManager = localeManagerProvider.get();
    instance.notificationViewModel = notificationViewModelProvider.get();
  }
}
