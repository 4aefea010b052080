/*
 * Supplies a Toast to Dagger by handing each get() straight to the wrapped SSBModule's
 * provideToast; it takes no dependencies and keeps no instance, so every request reaches the
 * module again.
 */
package com.bravenix.di.module;

import com.bravenix.service.utils.Toast;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideToastFactory implements Factory<com.bravenix.service.utils.Toast> {
    private final SSBModule module;

    public SSBModule_ProvideToastFactory(SSBModule module) {
        this.module = module;
    }

    public static Factory<com.bravenix.service.utils.Toast> create(SSBModule module) {
        return new SSBModule_ProvideToastFactory(module);
    }

    @Override
    public com.bravenix.service.utils.Toast get() {
        com.bravenix.service.utils.Toast result = module.provideToast();
        // A null from provideToast stops here with a NullPointerException carrying this message,
        // so requesters never receive null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
