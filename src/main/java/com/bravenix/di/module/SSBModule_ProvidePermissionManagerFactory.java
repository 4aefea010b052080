/*
 * Supplies a PermissionManager by taking a LocationRequest from its provider and passing it to
 * SSBModule.providePermissionManager each time get() runs. Nothing is cached here, so a shared
 * manager depends on the module or the provider passed in.
 */
package com.bravenix.di.module;

import com.google.android.gms.location.LocationRequest;
import com.bravenix.service.permission.PermissionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
    private final SSBModule module;

    private final Provider<LocationRequest> locationRequestProvider;

    public SSBModule_ProvidePermissionManagerFactory(final SSBModule module, final Provider<LocationRequest> locationRequestProvider) {
        this.module = module;
        this.locationRequestProvider = locationRequestProvider;
    }

    @Override
    public PermissionManager get() {
        // The location request is fetched on every call; an exception from its provider stops the
        // module call.
        PermissionManager provided = module.providePermissionManager(locationRequestProvider.get());
        // A null manager from the module is turned into a NullPointerException with this message.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<PermissionManager> create(final SSBModule module, final Provider<LocationRequest> locationRequestProvider) {
        return new SSBModule_ProvidePermissionManagerFactory(module, locationRequestProvider);
    }
}
