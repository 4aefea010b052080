/*
 * Builds the VerifyNumberViewModel for the dependency graph by pulling a
 * VerifyNumberRemoteRepository from its provider and passing it to
 * SSBModule.provideVerifyNumberViewModel. The factory keeps no result, so each get() call runs the
 * module method again.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.VerifyNumberRemoteRepository;
import com.bravenix.data.viewmodel.VerifyNumberViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideVerifyNumberViewModelFactory implements Factory<VerifyNumberViewModel> {
  private final SSBModule module;

  private final Provider<VerifyNumberRemoteRepository> verifyNumberRemoteRepositoryProvider;

  public SSBModule_ProvideVerifyNumberViewModelFactory(SSBModule module,
      Provider<VerifyNumberRemoteRepository> verifyNumberRemoteRepositoryProvider) {
    this.module = module;
    this.verifyNumberRemoteRepositoryProvider = verifyNumberRemoteRepositoryProvider;
  }

  @Override
  public VerifyNumberViewModel get() {
    // The repository provider is asked first, then the module method runs; a null result makes
    // checkNotNull throw NullPointerException with the message below rather than return null.
    return Preconditions.checkNotNull(module.provideVerifyNumberViewModel(verifyNumberRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyNumberViewModel> create(SSBModule module,
      Provider<VerifyNumberRemoteRepository> verifyNumberRemoteRepositoryProvider) {
    return new SSBModule_ProvideVerifyNumberViewModelFactory(module, verifyNumberRemoteRepositoryProvider);
  }
}
