/*
 * Supplies a ResetPasswordViewModel by passing a ResetPasswordRemoteRepository, taken from a
 * provider when get() runs, to SSBModule.provideResetPasswordViewModel. The result is checked for
 * null before it is handed back.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ResetPasswordRemoteRepository;
import com.bravenix.data.viewmodel.ResetPasswordViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
    private final SSBModule module;

    /**
     * Not resolved in the constructor; its value is requested afresh on every get() call.
     */
    private final Provider<ResetPasswordRemoteRepository> resetPasswordRemoteRepositoryProvider;

    public SSBModule_ProvideResetPasswordViewModelFactory(SSBModule module,
                                                          Provider<ResetPasswordRemoteRepository> resetPasswordRemoteRepositoryProvider) {
        this.module = module;
        this.resetPasswordRemoteRepositoryProvider = resetPasswordRemoteRepositoryProvider;
    }

    public static Factory<ResetPasswordViewModel> create(SSBModule module,
                                                                   Provider<ResetPasswordRemoteRepository> resetPasswordRemoteRepositoryProvider) {
        return new SSBModule_ProvideResetPasswordViewModelFactory(module, resetPasswordRemoteRepositoryProvider);
    }

    @Override
    public ResetPasswordViewModel get() {
        // Nothing is cached, so each call builds the view model again through the module unless
        // the module itself returns a shared instance.
        ResetPasswordViewModel result = module.provideResetPasswordViewModel(resetPasswordRemoteRepositoryProvider.get());
        // Throws a NullPointerException carrying this message if the module returned null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
