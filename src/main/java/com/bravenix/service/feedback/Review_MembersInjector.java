/*
 * Fills a Review's localeManager and reviewViewModel fields from two providers captured at
 * construction, with one get call each per injectMembers run.
 */
package com.bravenix.service.feedback;

import com.bravenix.data.viewmodel.ReviewViewModel;
import com.bravenix.service.locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Review_MembersInjector implements MembersInjector<Review> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ReviewViewModel> reviewViewModelProvider;

  public Review_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<ReviewViewModel> reviewViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.reviewViewModelProvider = reviewViewModelProvider;
  }

  public static MembersInjector<Review> create(Provider<LocaleManager> localeManagerProvider,
      Provider<ReviewViewModel> reviewViewModelProvider) {
    return new Review_MembersInjector(localeManagerProvider, reviewViewModelProvider);
  }

  @Override
  public void injectMembers(Review instance) {
    // A null Review is rejected before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The locale manager is set before the view model. If the second get fails, the first field is
    // already assigned and the second keeps its earlier value.
    instance.localeManager = localeManagerProvider.get();
    instance.reviewViewModel = reviewViewModelProvider.get();
  }
}
