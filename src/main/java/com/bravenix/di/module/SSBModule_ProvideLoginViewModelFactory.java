/*
 * Builds a LoginViewModel by handing the repository from its provider to SSBModule's
 * provideLoginViewModel, resolving that repository again on every get call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.LoginRemoteRepository;
import com.bravenix.data.viewmodel.LoginViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final SSBModule module;

  private final Provider<LoginRemoteRepository> loginRemoteRepositoryProvider;

  public SSBModule_ProvideLoginViewModelFactory(SSBModule module,
      Provider<LoginRemoteRepository> loginRemoteRepositoryProvider) {
    this.module = module;
    this.loginRemoteRepositoryProvider = loginRemoteRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The repository provider runs before the module method, so an exception from it stops the
    // view model from being built.
    LoginViewModel provided = module.provideLoginViewModel(loginRemoteRepositoryProvider.get());
    // Rejects a null view model with a NullPointerException, so this factory does not hand null to
    // its consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginViewModel> create(SSBModule module,
      Provider<LoginRemoteRepository> loginRemoteRepositoryProvider) {
    return new SSBModule_ProvideLoginViewModelFactory(module, loginRemoteRepositoryProvider);
  }
}
