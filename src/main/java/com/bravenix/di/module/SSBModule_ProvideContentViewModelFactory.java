/*
 * Supplies ContentViewModel instances by resolving a ContentRemoteRepository from its provider and
 * handing it to SSBModule.provideContentViewModel. Every get() repeats both steps, since no
 * instance is cached here, and a null result is turned into a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ContentRemoteRepository;
import com.bravenix.data.viewmodel.ContentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideContentViewModelFactory implements Factory<ContentViewModel> {
  private final SSBModule module;

  private final Provider<ContentRemoteRepository> contentRemoteRepositoryProvider;

  public SSBModule_ProvideContentViewModelFactory(
      SSBModule module,
      Provider<ContentRemoteRepository> contentRemoteRepositoryProvider) {
    this.module = module;
    this.contentRemoteRepositoryProvider = contentRemoteRepositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    // The repository provider is asked first, so a failure there stops the call before the module
    // method runs.
    return Preconditions.checkNotNull(
        module.provideContentViewModel(contentRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentViewModel> create(
      SSBModule module,
      Provider<ContentRemoteRepository> contentRemoteRepositoryProvider) {
    return new SSBModule_ProvideContentViewModelFactory(module, contentRemoteRepositoryProvider);
  }
}
