/*
 * Supplies the SosViewModel. get() obtains a SosRemoteRepository from its single provider and
 * hands it to SSBModule.provideSosViewModel, so building the view model also runs whatever that
 * repository provider does.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.SosRemoteRepository;
import com.bravenix.data.viewmodel.SosViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSosViewModelFactory implements Factory<SosViewModel> {
    private final SSBModule module;
    private final Provider<SosRemoteRepository> sosRemoteRepositoryProvider;

    public SSBModule_ProvideSosViewModelFactory(SSBModule module, Provider<SosRemoteRepository> sosRemoteRepositoryProvider) {
        this.module = module;
        this.sosRemoteRepositoryProvider = sosRemoteRepositoryProvider;
    }

    public static Factory<SosViewModel> create(SSBModule module, Provider<SosRemoteRepository> sosRemoteRepositoryProvider) {
        return new SSBModule_ProvideSosViewModelFactory(module, sosRemoteRepositoryProvider);
    }

    @Override
    public SosViewModel get() {
        // The repository is requested on every call; nothing here holds on to it or to the view
        // model.
        SosViewModel provided = module.provideSosViewModel(sosRemoteRepositoryProvider.get());
        // Rejects a null view model immediately with a NullPointerException.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
