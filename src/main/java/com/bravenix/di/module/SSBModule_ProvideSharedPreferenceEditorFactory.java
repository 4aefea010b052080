/*
 * Supplies a SharedPreferences.Editor by fetching a SharedPreferences from its provider and
 * passing it to SSBModule.provideSharedPreferenceEditor.
 */
package com.bravenix.di.module;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSharedPreferenceEditorFactory implements Factory<SharedPreferences.Editor> {
    private final SSBModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only the module and the provider are kept, and the preferences are not requested until get.
     */
    public SSBModule_ProvideSharedPreferenceEditorFactory(SSBModule ssbModule, Provider<SharedPreferences> provider) {
        this.module = ssbModule;
        this.sharedPreferencesProvider = provider;
    }

    @Override
    public SharedPreferences.Editor get() {
        // Each get call asks the provider for preferences and passes them to the module method
        // once.
        SharedPreferences.Editor provideSharedPreferenceEditor = this.module.provideSharedPreferenceEditor(this.sharedPreferencesProvider.get());
        // A null editor from the module raises a NullPointerException with this message.
        Preconditions.checkNotNull(provideSharedPreferenceEditor, "Cannot return null from a non-@Nullable @Provides method");
        return provideSharedPreferenceEditor;
    }

    public static Factory<SharedPreferences.Editor> create(SSBModule ssbModule, Provider<SharedPreferences> provider) {
        return new SSBModule_ProvideSharedPreferenceEditorFactory(ssbModule, provider);
    }
}
