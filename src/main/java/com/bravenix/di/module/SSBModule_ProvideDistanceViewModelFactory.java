/*
 * Supplies DistanceViewModel instances by getting a DistanceRemoteRepository from its provider and
 * passing it to SSBModule.provideDistanceViewModel. Each get() repeats this, as no instance is
 * kept, and a null from the module is rejected with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DistanceRemoteRepository;
import com.bravenix.data.viewmodel.DistanceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDistanceViewModelFactory implements Factory<DistanceViewModel> {
  private final SSBModule module;

  private final Provider<DistanceRemoteRepository> distanceRemoteRepositoryProvider;

  public SSBModule_ProvideDistanceViewModelFactory(
      SSBModule module,
      Provider<DistanceRemoteRepository> distanceRemoteRepositoryProvider) {
    this.module = module;
    this.distanceRemoteRepositoryProvider = distanceRemoteRepositoryProvider;
  }

  @Override
  public DistanceViewModel get() {
    // If the repository provider throws, the module method is never invoked and the exception
    // reaches the caller of get().
    return Preconditions.checkNotNull(
        module.provideDistanceViewModel(distanceRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DistanceViewModel> create(
      SSBModule module,
      Provider<DistanceRemoteRepository> distanceRemoteRepositoryProvider) {
    return new SSBModule_ProvideDistanceViewModelFactory(
        module, distanceRemoteRepositoryProvider);
  }
}
