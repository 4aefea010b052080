/*
 * Supplies a SessionManager by passing a SharedPreferences and a SharedPreferences.Editor, each
 * from its own provider, to SSBModule.provideSessionManager. Both are resolved only inside get,
 * the preferences first and the editor second.
 */
package com.bravenix.di.module;

import android.content.SharedPreferences;

import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
    private final SSBModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<SharedPreferences.Editor> editorProvider;

    /**
     * provider supplies the SharedPreferences and provider2 the Editor, matched by position.
     */
    public SSBModule_ProvideSessionManagerFactory(SSBModule ssbModule, Provider<SharedPreferences> provider, Provider<SharedPreferences.Editor> provider2) {
        this.module = ssbModule;
        this.sharedPreferencesProvider = provider;
        this.editorProvider = provider2;
    }

    @Override
    public SessionManager get() {
        // The two providers are separate, so whether the editor belongs to the same preferences
        // instance depends on how they are bound, not on this class.
        SessionManager provideSessionManager = this.module.provideSessionManager(this.sharedPreferencesProvider.get(), this.editorProvider.get());
        // A null SessionManager is rejected with a NullPointerException.
        Preconditions.checkNotNull(provideSessionManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideSessionManager;
    }

    public static Factory<SessionManager> create(SSBModule ssbModule, Provider<SharedPreferences> provider, Provider<SharedPreferences.Editor> provider2) {
        return new SSBModule_ProvideSessionManagerFactory(ssbModule, provider, provider2);
    }
}
