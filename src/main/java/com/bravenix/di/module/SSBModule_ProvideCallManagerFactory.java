/*
 * Supplies CallManager instances by resolving a PermissionManager from its provider and passing it
 * to the module's provideCallManager on each get call, then rejecting a null result.
 */
package com.bravenix.di.module;

import com.bravenix.service.call.CallManager;
import com.bravenix.service.permission.PermissionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideCallManagerFactory implements Factory<CallManager> {
  private final SSBModule module;

  /**
   * Queried inside get only, so the permission dependency is not built when the factory is.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  public SSBModule_ProvideCallManagerFactory(
      SSBModule module, Provider<PermissionManager> permissionManagerProvider) {
    this.module = module;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static Factory<CallManager> create(SSBModule module, Provider<PermissionManager> permissionManagerProvider) {
    return new SSBModule_ProvideCallManagerFactory(module, permissionManagerProvider);
  }

  @Override
  public CallManager get() {
    CallManager result =
        module.provideCallManager(permissionManagerProvider.get());
    // Null from the module surfaces here as NullPointerException.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (CallManager) result;
  }
}
