/*
 * Builds an EventManager on each get() by passing the NotificationManager and AppData from their
 * providers to SSBModule.provideEventManager, and refuses a null result. The providers are only
 * stored at construction and are first consulted when get() runs.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.service.notification.NotificationManager;
import com.bravenix.service.socket.EventManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideEventManagerFactory implements Factory<EventManager> {
  private final SSBModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AppData> appDataProvider;

  public SSBModule_ProvideEventManagerFactory(SSBModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppData> appDataProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public EventManager get() {
    // Argument order means the notification manager is fetched before the app data.
    EventManager provided = module.provideEventManager(notificationManagerProvider.get(), appDataProvider.get());
    // Failing here with a clear message keeps a null EventManager from reaching whatever was
    // injected with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventManager> create(SSBModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AppData> appDataProvider) {
    return new SSBModule_ProvideEventManagerFactory(module, notificationManagerProvider, appDataProvider);
  }
}
