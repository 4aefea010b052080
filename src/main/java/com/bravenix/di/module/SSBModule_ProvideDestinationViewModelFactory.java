/*
 * Supplies DestinationViewModel instances: get() takes a DestinationRemoteRepository from its
 * provider, passes it to SSBModule.provideDestinationViewModel and throws NullPointerException if
 * the module returns null. Since the factory keeps no result, each get() repeats both the
 * repository lookup and the module call.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.DestinationRemoteRepository;
import com.bravenix.data.viewmodel.DestinationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDestinationViewModelFactory
    implements Factory<DestinationViewModel> {
  private final SSBModule module;

  private final Provider<DestinationRemoteRepository> destinationRemoteRepositoryProvider;

  public SSBModule_ProvideDestinationViewModelFactory(
      SSBModule module,
      Provider<DestinationRemoteRepository> destinationRemoteRepositoryProvider) {
    this.module = module;
    this.destinationRemoteRepositoryProvider = destinationRemoteRepositoryProvider;
  }

  @Override
  public DestinationViewModel get() {
    return Preconditions.checkNotNull(
        module.provideDestinationViewModel(destinationRemoteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor taking the same two arguments in the same order; the
   * result is typed as Factory, hiding the concrete class.
   */
  public static Factory<DestinationViewModel> create(
      SSBModule module,
      Provider<DestinationRemoteRepository> destinationRemoteRepositoryProvider) {
    return new SSBModule_ProvideDestinationViewModelFactory(
        module, destinationRemoteRepositoryProvider);
  }
}
