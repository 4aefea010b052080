/*
 * Injects a Refer instance with a LocaleManager, PromotionViewModel, Toast and Constant, each
 * pulled from a provider handed in at construction. Nothing is resolved until injectMembers runs,
 * and then every provider is queried once per call.
 */
package com.bravenix.service.promotion;

import com.bravenix.data.viewmodel.PromotionViewModel;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Refer_MembersInjector implements MembersInjector<Refer> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PromotionViewModel> promotionViewModelProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<Constant> constantProvider;

  /**
   * Each parameter has a distinct type argument, so passing providers in the wrong positions fails
   * to compile.
   */
  public Refer_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PromotionViewModel> promotionViewModelProvider,
      Provider<Toast> toastProvider,
      Provider<Constant> constantProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.promotionViewModelProvider = promotionViewModelProvider;
    this.toastProvider = toastProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<Refer> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PromotionViewModel> promotionViewModelProvider,
      Provider<Toast> toastProvider,
      Provider<Constant> constantProvider) {
    return new Refer_MembersInjector(
        localeManagerProvider, promotionViewModelProvider, toastProvider, constantProvider);
  }

  @Override
  public void injectMembers(Refer instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.promotionViewModel = promotionViewModelProvider.get();
    // Calling injectMembers twice on one instance overwrites all four fields with whatever the
    // providers return the second time.
    instance.toast = toastProvider.get();
    instance.constant = constantProvider.get();
  }
}
