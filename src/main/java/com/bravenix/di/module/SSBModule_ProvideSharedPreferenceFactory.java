/*
 * Supplies the SharedPreferences returned by SSBModule.provideSharedPreference, which takes no
 * dependencies, so this factory holds nothing but the module.
 */
package com.bravenix.di.module;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
    private final SSBModule module;

    public SSBModule_ProvideSharedPreferenceFactory(SSBModule ssbModule) {
        this.module = ssbModule;
    }

    @Override
    public SharedPreferences get() {
        // Each get call invokes the module method again, and whether the same instance comes back
        // depends on the module.
        SharedPreferences provideSharedPreference = this.module.provideSharedPreference();
        // A null result is rejected with a NullPointerException carrying this message.
        Preconditions.checkNotNull(provideSharedPreference, "Cannot return null from a non-@Nullable @Provides method");
        return provideSharedPreference;
    }

    public static Factory<SharedPreferences> create(SSBModule ssbModule) {
        return new SSBModule_ProvideSharedPreferenceFactory(ssbModule);
    }
}
