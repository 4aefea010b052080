/*
 * Builds a LogoutViewModel by passing the LogoutRemoteRepository from its provider into
 * SSBModule's provideLogoutViewModel. The repository is resolved again on each get call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.LogoutRemoteRepository;
import com.bravenix.data.viewmodel.LogoutViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLogoutViewModelFactory implements Factory<LogoutViewModel> {
  private final SSBModule module;

  private final Provider<LogoutRemoteRepository> logoutRemoteRepositoryProvider;

  public SSBModule_ProvideLogoutViewModelFactory(SSBModule module,
      Provider<LogoutRemoteRepository> logoutRemoteRepositoryProvider) {
    this.module = module;
    this.logoutRemoteRepositoryProvider = logoutRemoteRepositoryProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The repository is obtained first; if its provider throws, provideLogoutViewModel is never
    // invoked.
    LogoutViewModel provided = module.provideLogoutViewModel(logoutRemoteRepositoryProvider.get());
    // Turns a null from the module method into an immediate NullPointerException instead of
    // handing back null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogoutViewModel> create(SSBModule module,
      Provider<LogoutRemoteRepository> logoutRemoteRepositoryProvider) {
    return new SSBModule_ProvideLogoutViewModelFactory(module, logoutRemoteRepositoryProvider);
  }
}
