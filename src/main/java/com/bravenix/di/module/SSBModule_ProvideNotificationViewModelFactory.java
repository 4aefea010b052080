/*
 * Builds a NotificationViewModel by handing the NotificationRemoteRepository from its provider to
 * SSBModule's provideNotificationViewModel. The repository is resolved again on every get call,
 * and a null view model is rejected.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.NotificationRemoteRepository;
import com.bravenix.data.viewmodel.NotificationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideNotificationViewModelFactory implements Factory<NotificationViewModel> {
  private final SSBModule module;

  private final Provider<NotificationRemoteRepository> notificationRemoteRepositoryProvider;

  public SSBModule_ProvideNotificationViewModelFactory(SSBModule module,
      Provider<NotificationRemoteRepository> notificationRemoteRepositoryProvider) {
    this.module = module;
    this.notificationRemoteRepositoryProvider = notificationRemoteRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The repository provider runs before the module method, so an exception from it means no view
    // model is created.
    NotificationViewModel provided = module.provideNotificationViewModel(notificationRemoteRepositoryProvider.get());
    // A null from provideNotificationViewModel surfaces here as a NullPointerException instead of
    // being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationViewModel> create(SSBModule module,
      Provider<NotificationRemoteRepository> notificationRemoteRepositoryProvider) {
    return new SSBModule_ProvideNotificationViewModelFactory(module, notificationRemoteRepositoryProvider);
  }
}
