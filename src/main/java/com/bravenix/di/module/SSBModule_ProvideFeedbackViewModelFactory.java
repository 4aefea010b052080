/*
 * Creates a FeedbackViewModel by resolving a FeedbackRemoteRepository from its provider and
 * passing it to SSBModule.provideFeedbackViewModel, and rejects a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.FeedbackRemoteRepository;
import com.bravenix.data.viewmodel.FeedbackViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideFeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  private final SSBModule module;

  private final Provider<FeedbackRemoteRepository> feedbackRemoteRepositoryProvider;

  public SSBModule_ProvideFeedbackViewModelFactory(SSBModule module,
      Provider<FeedbackRemoteRepository> feedbackRemoteRepositoryProvider) {
    this.module = module;
    this.feedbackRemoteRepositoryProvider = feedbackRemoteRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The repository provider is asked on every get(), so the view model gets whatever repository
    // that provider hands out at that moment, whether fresh or shared.
    FeedbackViewModel provided = module.provideFeedbackViewModel(feedbackRemoteRepositoryProvider.get());
    // Enforces that the view model handed to consumers is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedbackViewModel> create(SSBModule module,
      Provider<FeedbackRemoteRepository> feedbackRemoteRepositoryProvider) {
    return new SSBModule_ProvideFeedbackViewModelFactory(module, feedbackRemoteRepositoryProvider);
  }
}
