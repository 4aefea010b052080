/*
 * Supplies DueViewModel instances by fetching a DueRemoteRepository from its provider and passing
 * it to SSBModule.provideDueViewModel, throwing NullPointerException if the module returns null.
 * No instance is kept, so each get() repeats both steps.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DueRemoteRepository;
import com.bravenix.data.viewmodel.DueViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDueViewModelFactory implements Factory<DueViewModel> {
  private final SSBModule module;

  private final Provider<DueRemoteRepository> dueRemoteRepositoryProvider;

  public SSBModule_ProvideDueViewModelFactory(
      SSBModule module, Provider<DueRemoteRepository> dueRemoteRepositoryProvider) {
    this.module = module;
    this.dueRemoteRepositoryProvider = dueRemoteRepositoryProvider;
  }

  @Override
  public DueViewModel get() {
    // The repository is resolved first; if its provider throws, no view model is built.
    return Preconditions.checkNotNull(
        module.provideDueViewModel(dueRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<DueViewModel> create(
      SSBModule module, Provider<DueRemoteRepository> dueRemoteRepositoryProvider) {
    return new SSBModule_ProvideDueViewModelFactory(module, dueRemoteRepositoryProvider);
  }
}
