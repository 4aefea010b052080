/*
 * Provides Utils to Dagger. get() fetches a Constant from its provider, passes it to the module's
 * provideUtils and returns the result only if it is non-null, keeping nothing between calls.
 */
package com.bravenix.di.module;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Utils;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideUtilsFactory implements Factory<Utils> {
    private final SSBModule module;
    private final Provider<Constant> constantProvider;

    public SSBModule_ProvideUtilsFactory(SSBModule module, Provider<Constant> constantProvider) {
        this.module = module;
        this.constantProvider = constantProvider;
    }

    public static Factory<Utils> create(SSBModule module, Provider<Constant> constantProvider) {
        return new SSBModule_ProvideUtilsFactory(module, constantProvider);
    }

    @Override
    public Utils get() {
        // A null from provideUtils makes the next line throw a NullPointerException with this
        // message.
        Utils result = module.provideUtils(constantProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
