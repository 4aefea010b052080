/*
 * Supplies a TokenViewModel to Dagger. Each get() draws a TokenRemoteRepository from the injected
 * provider and passes it to the module's provideTokenViewModel, so the view model gets whichever
 * repository that provider's binding yields.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.TokenRemoteRepository;
import com.bravenix.data.viewmodel.TokenViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTokenViewModelFactory implements Factory<TokenViewModel> {
    private final SSBModule module;
    private final Provider<TokenRemoteRepository> tokenRemoteRepositoryProvider;

    public SSBModule_ProvideTokenViewModelFactory(SSBModule module,
                                                  Provider<TokenRemoteRepository> tokenRemoteRepositoryProvider) {
        this.module = module;
        this.tokenRemoteRepositoryProvider = tokenRemoteRepositoryProvider;
    }

    public static Factory<TokenViewModel> create(SSBModule module,
                                           Provider<TokenRemoteRepository> tokenRemoteRepositoryProvider) {
        return new SSBModule_ProvideTokenViewModelFactory(module, tokenRemoteRepositoryProvider);
    }

    @Override
    public TokenViewModel get() {
        // The repository is fetched again on every call because this factory holds no instance; a
        // null view model from the module fails the check below with a NullPointerException.
        TokenViewModel result = module.provideTokenViewModel(tokenRemoteRepositoryProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
