/*
 * Builds an OnDemandViewModel by passing the OnDemandRemoteRepository from its provider into
 * SSBModule's provideOnDemandViewModel. The provider is queried again on each get call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.OnDemandRemoteRepository;
import com.bravenix.data.viewmodel.OnDemandViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideOnDemandViewModelFactory implements Factory<OnDemandViewModel> {
  private final SSBModule module;

  private final Provider<OnDemandRemoteRepository> onDemandRemoteRepositoryProvider;

  public SSBModule_ProvideOnDemandViewModelFactory(SSBModule module,
      Provider<OnDemandRemoteRepository> onDemandRemoteRepositoryProvider) {
    this.module = module;
    this.onDemandRemoteRepositoryProvider = onDemandRemoteRepositoryProvider;
  }

  @Override
  public OnDemandViewModel get() {
    // The repository is resolved first, so building it triggers that provider's own dependency
    // chain before the view model method runs.
    OnDemandViewModel provided = module.provideOnDemandViewModel(onDemandRemoteRepositoryProvider.get());
    // Rejects a null view model with a NullPointerException, so this factory does not hand out
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OnDemandViewModel> create(SSBModule module,
      Provider<OnDemandRemoteRepository> onDemandRemoteRepositoryProvider) {
    return new SSBModule_ProvideOnDemandViewModelFactory(module, onDemandRemoteRepositoryProvider);
  }
}
