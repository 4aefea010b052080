/*
 * Supplies a SendSmsViewModel by passing one SendSmsRemoteRepository, taken from its provider, to
 * SSBModule.provideSendSmsViewModel.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.SendSmsRemoteRepository;
import com.bravenix.data.viewmodel.SendSmsViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSendSmsViewModelFactory implements Factory<SendSmsViewModel> {
    private final SSBModule module;
    private final Provider<SendSmsRemoteRepository> sendSmsRemoteRepositoryProvider;

    /**
     * The provider is kept unresolved, and the repository is requested only inside get.
     */
    public SSBModule_ProvideSendSmsViewModelFactory(SSBModule ssbModule, Provider<SendSmsRemoteRepository> provider) {
        this.module = ssbModule;
        this.sendSmsRemoteRepositoryProvider = provider;
    }

    @Override
    public SendSmsViewModel get() {
        // Each get call fetches the repository and calls the module method once with it.
        SendSmsViewModel provideSendSmsViewModel = this.module.provideSendSmsViewModel(this.sendSmsRemoteRepositoryProvider.get());
        // A null view model is rejected with a NullPointerException instead of being returned.
        Preconditions.checkNotNull(provideSendSmsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideSendSmsViewModel;
    }

    public static Factory<SendSmsViewModel> create(SSBModule ssbModule, Provider<SendSmsRemoteRepository> provider) {
        return new SSBModule_ProvideSendSmsViewModelFactory(ssbModule, provider);
    }
}
