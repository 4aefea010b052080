/*
 * Produces a NotificationManager by passing the Constant from its provider into SSBModule's
 * provideNotificationManager. The provider is queried again on each get call, and a null result is
 * rejected.
 */
package com.bravenix.di.module;

import com.bravenix.service.notification.NotificationManager;
import com.bravenix.service.utils.Constant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final SSBModule module;

  private final Provider<Constant> constantProvider;

  public SSBModule_ProvideNotificationManagerFactory(SSBModule module,
      Provider<Constant> constantProvider) {
    this.module = module;
    this.constantProvider = constantProvider;
  }

  @Override
  public NotificationManager get() {
    // The Constant is resolved first; if that provider throws, provideNotificationManager is not
    // called.
    NotificationManager provided = module.provideNotificationManager(constantProvider.get());
    // Converts a null return into a NullPointerException at this point, instead of passing null to
    // the class that injected the manager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationManager> create(SSBModule module,
      Provider<Constant> constantProvider) {
    return new SSBModule_ProvideNotificationManagerFactory(module, constantProvider);
  }
}
